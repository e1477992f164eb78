/*
 * Entity-package subtype of the bean CityListData that adds no fields or methods.
 */
package com.ixnorex.serviceopening.entity;

public class CityListData extends com.ixnorex.serviceopening.bean.CityListData {
}
