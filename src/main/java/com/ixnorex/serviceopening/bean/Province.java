/*
 * Serializable holder of a province name and its city names; serializing also needs the List
 * object actually stored to be serializable, which its declared type does not ensure.
 */
package com.ixnorex.serviceopening.bean;

import java.io.Serializable;
import java.util.List;

public class Province implements Serializable {

    private String name;
    private List<String> cities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }
}
