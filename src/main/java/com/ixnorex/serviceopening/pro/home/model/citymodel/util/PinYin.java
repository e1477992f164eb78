/*
 * Builds a pinyin string one character at a time: the fixed table of place-name readings is
 * checked first, then pinyin4j's readings for the character, and last the character itself
 * lowercased.
 */
package com.ixnorex.serviceopening.pro.home.model.citymodel.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.HashMap;
import java.util.Map;

/**
 * Lowercase pinyin without tones: "北京" gives "beijing". A character with no pinyin is kept as
 * it is, lowercased. A polyphone takes its reading in place names when listed below ("重庆" gives
 * "chongqing", not "zhongqing"), else its first reading.
 */
public class PinYin {

    /**
     * An override applies to every occurrence of the character, whatever word it sits in: "长"
     * always gives "chang".
     */
    private static final Map<Character, String> PLACE_READINGS = new HashMap<>();

    static {
        PLACE_READINGS.put('重', "chong");
        PLACE_READINGS.put('长', "chang");
        PLACE_READINGS.put('厦', "xia");
        PLACE_READINGS.put('都', "du");
        PLACE_READINGS.put('蚌', "beng");
        PLACE_READINGS.put('六', "lu");
    }

    public static String getPinYin(String chinese) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // With WITH_V, ü is written as v.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder pinyin = new StringBuilder();
        // A null input throws NullPointerException here; an empty one gives an empty string.
        for (char c : chinese.toCharArray()) {
            if (PLACE_READINGS.containsKey(c)) {
                pinyin.append(PLACE_READINGS.get(c));
                continue;
            }
            String[] readings = null;
            try {
                // pinyin4j returns null for characters that are not Chinese, so "A1" falls through
                // to "a1".
                readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // On this exception readings stays null and the character is kept lowercased, as
                // if it had no reading.
                e.printStackTrace();
            }
            if (readings != null && readings.length > 0) {
                pinyin.append(readings[0]);
            } else {
                pinyin.append(Character.toLowerCase(c));
            }
        }
        return pinyin.toString();
    }
}
