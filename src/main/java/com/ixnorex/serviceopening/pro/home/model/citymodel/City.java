/*
 * CityIndexer groups entries by the first character of getIndex and looks up ids by getDispaly.
 */
package com.ixnorex.serviceopening.pro.home.model.citymodel;

public interface City{
	 public String getIndex();
	 public String getDispaly();
}
