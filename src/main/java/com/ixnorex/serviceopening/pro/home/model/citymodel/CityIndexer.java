/*
 * Sorts CityItem entries into four buckets by the first character of their index string, then
 * serves those buckets and a display-name-to-id lookup. The constructor does all the bucketing
 * once. The getters return the internal lists themselves.
 */
package com.ixnorex.serviceopening.pro.home.model.citymodel;

import java.util.ArrayList;
import java.util.List;

public class CityIndexer {

	private static String OTHER = "#";

	private static String[] mSections = { OTHER, "A", "B", "C", "D", "E", "F",
		"G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
		"T", "U", "V", "W", "X", "Y", "Z" };

	private List<CityItem> AGList;
	private List<CityItem> HNList;
	private List<CityItem> OTList;
	private List<CityItem> UZList;

	public CityIndexer(List<CityItem> cityItems) {
		initList();
		int sectionLength = mSections.length;
		// Items keep their input order inside each bucket.
		for (int i = 0; i < cityItems.size(); i++) {
			dividerList(cityItems.get(i));
		}
	}

	/**
	 * Buckets are searched a–g, h–n, o–t, then u–z. The first display-name match returns its id,
	 * and 0 means no bucket held the name.
	 */
	public long getIdByName(String cityDispaly) {
		long cityId=0;
		for (CityItem cityItem : AGList) {
			if (cityItem.getDispaly().equals(cityDispaly)) {
				cityId=cityItem.getCityId();
				return cityId;
			}
		}
		for (CityItem cityItem : HNList) {
			if (cityItem.getDispaly().equals(cityDispaly)) {
				cityId=cityItem.getCityId();
				return cityId;
			}
		}
		for (CityItem cityItem : OTList) {
			if (cityItem.getDispaly().equals(cityDispaly)) {
				cityId=cityItem.getCityId();
				return cityId;
			}
		}
		for (CityItem cityItem : UZList) {
			if (cityItem.getDispaly().equals(cityDispaly)) {
				cityId=cityItem.getCityId();
				return cityId;
			}
		}
		return cityId;
	}
	
	private void initList() {

		AGList = new ArrayList<CityItem>();
		HNList = new ArrayList<CityItem>();
		OTList = new ArrayList<CityItem>();
		UZList = new ArrayList<CityItem>();
	}

	private void dividerList(CityItem cityItem) {
		// An empty index string makes charAt(0) throw StringIndexOutOfBoundsException.
		char firstChar = cityItem.getIndex().charAt(0);
		int index = '`';
		int charIndex = (int) firstChar;
		// '`' is just before 'a' and '{' just after 'z', so the ranges are lowercase a–g, h–n, o–t
		// and u–z. For example 'k' is above 'g' and below 'o', so it goes to HNList. Uppercase
		// letters, digits and other characters fall into no bucket and cannot be found later.
		if (index < charIndex && charIndex < 'h') {
			AGList.add(cityItem);
		} else if ('g' < charIndex && charIndex < 'o') {
			HNList.add(cityItem);
		} else if ('n' < charIndex && charIndex < 'u') {
			OTList.add(cityItem);
		} else if ('t' < charIndex && charIndex < '{') {
			UZList.add(cityItem);
		}
	}
	public List<CityItem> getAGList() {
		return AGList;
	}

	public List<CityItem> getHNList() {
		return HNList;
	}

	public List<CityItem> getOTList() {
		return OTList;
	}

	public List<CityItem> getUZList() {
		return UZList;
	}
}
