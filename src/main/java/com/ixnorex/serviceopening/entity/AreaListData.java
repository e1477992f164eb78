/*
 * Entity-package subtype of the model AreaListData that adds no fields or methods.
 */
package com.ixnorex.serviceopening.entity;

public class AreaListData extends com.ixnorex.serviceopening.model.AreaListData {
}
