/*
 * Carries one CityItem as an event payload; the constructor sets it, and the getter and setter
 * read or replace it.
 */
package com.ixnorex.serviceopening.event;

import com.ixnorex.serviceopening.pro.home.model.citymodel.CityItem;

public class CityEvent {
    CityItem cityItem;
    public CityEvent(CityItem cityItem){
        this.cityItem=cityItem;
    }
    public CityItem getCityItem() {
        return cityItem;
    }

    public void setCityItem(CityItem cityItem) {
        this.cityItem = cityItem;
    }
}
