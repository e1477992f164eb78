/*
 * Adds nothing to CityListData; a distinct type with identical fields.
 */
package com.ixnorex.serviceopening.model;

public class CityListHolder extends CityListData {
}
