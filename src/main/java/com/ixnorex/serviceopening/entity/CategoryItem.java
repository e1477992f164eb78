/*
 * Entity-package subtype of the model CategoryItem that adds no fields or methods.
 */
package com.ixnorex.serviceopening.entity;

public class CategoryItem extends com.ixnorex.serviceopening.model.CategoryItem {
}
