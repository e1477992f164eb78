/*
 * Formats and parses dates with SimpleDateFormat patterns held in public static fields, and turns
 * durations into day, hour and minute text. Each call builds its own SimpleDateFormat, so no
 * formatter is shared between calls. formatDate(long) and getCurrentYear both format into the
 * compact Date_Other pattern and then cut fixed substrings out of it to read or compare year,
 * month and day.
 */
package com.ixnorex.serviceopening.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *
 * @ClassName: DateTimeUtils
 * @Description: 日期与时间工具类
 */
public class DateTimeUtils {
  public static String DATE1_TYPE = "yyyy-MM-dd";
  /**
   * Uses hh, the 12-hour clock with no AM/PM marker, unlike DATE3_TYPE, which uses the 24-hour HH.
   */
  public static String DATE2_TYPE = "yyyy-MM-dd hh:mm:ss";
  public static String DATE3_TYPE = "yyyy-MM-dd HH:mm:ss";
  public static String DATE4_TYPE = "yyyy-MM";
  public static String DATE5_TYPE = "MM-dd";
  public static String DATE6_TYPE = "yyyy-MM-dd HH:mm";

  public static String Date1_Type = "yyyy年MM月dd日";
  public static String Date2_Type = "yyyy年MM月dd日 hh时mm分ss秒";
  public static String Date3_Type = "yyyy年MM月dd日 HH时mm分ss秒";
  public static String date_type = "yyyy-MM-dd hh:mm:ss EE";
  /**
   * Fixed-width digits, so year, month and day sit at indexes 0-4, 4-6 and 6-8 for the substring
   * logic below.
   */
  public static String Date_Other = "yyyyMMddHHmmss";

  public static String TODAY = "今天";

  /**
   * @Title: getCurrentTime
   * @Description: (获取格式化的当前时间)
   */
  public static String getCurrentTime(String dtype) {
    SimpleDateFormat sdf = new SimpleDateFormat(dtype);
    return sdf.format(new Date());
  }

  /**
   * @Title: longToDate
   * @Description: (将long类型的时间转为统一格式的date类型)
   */
  public static String longToDate(long ltime, String dtype) {
    SimpleDateFormat sdf = new SimpleDateFormat(dtype);
    return sdf.format(new Date(ltime));
  }

  /**
   * @Title: formatDate
   * @Description: (将一个Date类型的时间转为统一格式的String)
   */
  public static String formatDate(Date date, String dtype) {
    SimpleDateFormat sdf = new SimpleDateFormat(dtype);
    return sdf.format(date);
  }

  /**
   * @Title: dateToLong
   * @Description: (将统一格式的date时间转化为long)
   */
  public static long dateToLong(String time, String dmode)
      throws ParseException {
    SimpleDateFormat sdf = new SimpleDateFormat(dmode);
    // parse throws ParseException when the text does not match dmode; the result is milliseconds
    // since the epoch.
    return sdf.parse(time).getTime();
  }

  /**
   * @Title: getCurrentTime
   * @Description: (返回当前时间的long型数据)
   */
  public static long getCurrentTime() {
    return System.currentTimeMillis();
  }

  /**
   * Splits milliseconds into whole days, hours and minutes, dropping seconds, and pads hours and
   * minutes to two digits. Leading zero units are then trimmed: 5,400,000 ms gives days 0, hours
   * 1, minutes 30, first built as 0天01小时30分, and since days is 0 it becomes 01小时30分. A duration
   * under one minute ends as an empty string.
   */
  public static String formatDuring(long mss) {
    long days = mss / (1000 * 60 * 60 * 24);
    long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
    long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
    String time = "" + days;
    if (hours < 10) {
      time += "天0" + hours + "小时";
    } else {
      time += "天" + hours + "小时";
    }
    if (minutes < 10) {
      time += "0" + minutes + "分";
    } else {
      time += minutes + "分";
    }
    if (days <= 0) {
      time = time.substring(time.indexOf("天") + 1);
      if (hours <= 0) {
        // 小时 is two characters long, hence the offset of 2.
        time = time.substring(time.indexOf("小时") + 2);
        if (minutes <= 0) {
          time = time.substring(time.indexOf("分") + 1);
        }
      }
    }
    return time;
  }

  public static String formatDuring(Date begin, Date end) {
    // Works on the millisecond difference end minus begin.
    return formatDuring(end.getTime() - begin.getTime());
  }

  /**
   * @Title: formatDate
   * @Description: (将long型的日期始化成常用的格式化日期, 规则:当天的返回"今天", 同年此前的返回月日, 其余返回年月日)
   */
  public static String formatDate(long time) {
    // Compares the target and current times as strings; because the parts are zero-padded and
    // fixed-width, string order matches numeric order.
    String strDes = longToDate(time, Date_Other);
    String strCul = getCurrentTime(Date_Other);
    String strYearDes = strDes.substring(0, 4);
    String strMonthDes = strDes.substring(4, 6);
    String strDayDes = strDes.substring(6, 8);
    String strYearCul = strCul.substring(0, 4);
    String strMonthCul = strCul.substring(4, 6);
    String strDayCul = strCul.substring(6, 8);
    // An earlier year gives the full date; the same year with an earlier month, or the same month
    // with an earlier day, gives month-day; the same day gives 今天. Any later date falls to the
    // last branch and gets the full date.
    if (strYearDes.compareTo(strYearCul) < 0) {
      return strYearDes + "-" + strMonthDes + "-" + strDayDes;
    } else if (strYearDes.compareTo(strYearCul) == 0
        && strMonthDes.compareTo(strMonthCul) < 0) {
      return strMonthDes + "-" + strDayDes;
    } else if (strYearDes.compareTo(strYearCul) == 0
        && strMonthDes.compareTo(strMonthCul) == 0
        && strDayDes.compareTo(strDayCul) == 0) {
        return TODAY;
    } else if (strYearDes.compareTo(strYearCul) == 0
        && strMonthDes.compareTo(strMonthCul) == 0
        && strDayDes.compareTo(strDayCul) < 0) {
      return strMonthDes + "-" + strDayDes;
    } else {
      return strYearDes + "-" + strMonthDes + "-" + strDayDes;
    }
  }

  public static int getCurrentYear(){
        // Reads the year from the first four characters of the Date_Other form.
        String year = getCurrentTime(Date_Other).substring(0,4);
        return Integer.parseInt(year);
  }
}
