/*
 * Keeps one city-list entry; setChineseName also copies the name into the inherited city name, and
 * the pinyin initials are derived from it on demand.
 */
package com.ixnorex.serviceopening.bean;

import com.ixnorex.serviceopening.model.CityItem;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 城市列表的一项: 编号, 中文名和拼音首字母 (如 "BJ").
 */
public class CityInfo extends CityItem {

    private int areaId;
    private String chineseName;
    private String abbreviation;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
        setCityName(chineseName);
    }

    public String getAbbreviation() {
        // Built on the first call and then kept, so a name set later is not reflected.
        if (abbreviation == null)
            abbreviation = initials(chineseName);
        return abbreviation;
    }

    private static String initials(String name) {
        StringBuilder sb = new StringBuilder();
        if (name != null) {
            for (char c : name.toCharArray()) {
                // A Chinese character gives the first letter of its first reading, so 上海 gives SH;
                // characters with no reading get null and survive only as uppercased letters or
                // digits, so "a-1" gives "A1".
                String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
                if (pinyin != null && pinyin.length > 0 && pinyin[0].length() > 0)
                    sb.append(Character.toUpperCase(pinyin[0].charAt(0)));
                else if (Character.isLetterOrDigit(c))
                    sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
