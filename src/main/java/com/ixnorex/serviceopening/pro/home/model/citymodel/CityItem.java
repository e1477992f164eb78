/*
 * Holds a display name, a full name and a numeric id. The full name also serves as the index that
 * CityIndexer buckets by.
 */
package com.ixnorex.serviceopening.pro.home.model.citymodel;

public class CityItem implements City{
	
	private String nickName;
	private String fullName;
	private long cityId;
	
	public CityItem(String nickName,String fullName,long cityId){
		this.nickName = nickName;
		this.fullName = fullName;
		this.cityId = cityId;
	}

	@Override
	public String getIndex() {
		
		String c = fullName;
		
		return c;
	}

	@Override
	public String getDispaly() {
		
		return nickName;
	}
	
	public long getCityId() {
		return cityId;
	}
}
