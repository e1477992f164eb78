/*
 * Converts resume fields between display text and ids: years to ages or birth years, a sex code to
 * text, and experience, degree and job status names to ids through AppEnum lookups. Each lookup
 * catches its exception, prints the stack trace and returns a fallback value instead of throwing.
 */
package com.ixnorex.serviceopening.utils;

import com.ixnorex.serviceopening.pro.common.AppEnum;

import java.util.Calendar;

/**
 *描述：简历相关的一些转换方法
 */
public class ResumeUtil {
    /**
     * Subtracts the parsed number from the current calendar year, so a birth year gives an age.
     * Unparseable text, including null, returns 0.
     */
    public static int getAge(String age) {
        int birth = 0;
        try {
            birth = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(age);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return birth;
    }

    /**
     * Only code 2 maps to 女; every other value, including 0 or unknown codes, maps to 男.
     */
    public static String getSex(int sex) {
        String s_birth = "男";
        if (sex == 2)
            s_birth = "女";
        return s_birth;
    }

    /**
     * Returns an empty string if the AppEnum lookup throws.
     */
    public static String getTime(int time) {
        String t_time = "";
        try {
            t_time = AppEnum.Experience.getNameByLevel(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t_time;
    }

    /**
     * Same arithmetic as getAge: with current year Y, input 30 gives Y minus 30.
     */
    public static int getBirth(String age) {
        int birth = 0;
        try {
            birth = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(age);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return birth;
    }

    /**
     * Falls back to id 1 when the lookup throws, and returns the id as a string.
     */
    public static String  getDegre(String degree) {
        int d_degree = 1;
        try {
            d_degree = AppEnum.Degrees.getIdByName(degree);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d_degree + "";
    }

    public static String getStatus(String status) {
        int s_status = 1;
        try {
            s_status = AppEnum.JobStatus.getIdByName(status);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s_status + "";
    }

    public static String getTime(String time) {
        int t_time = 1;
        try {
            t_time = AppEnum.Experience.getIdByName(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t_time + "";
    }

    //求省的ID
    public static String getProVinceId(String place) {
        // For "12-34-56" the three getters return "12", "34" and "56". A missing part returns "",
        // and a null place throws NullPointerException.
        String[] temp = place.split("-");
        if (temp.length < 1)
            return "";
        return temp[0];
    }


    //求专业的ID
    public static String getMajorId(String place) {
        String[] temp = place.split("-");
        if (temp.length < 2)
            return "";
        return temp[1];
    }


    //求区域的ID
    public static String getAreaId(String place) {
        String[] temp = place.split("-");
        if (temp.length < 3)
            return "";
        return temp[2];
    }
}
