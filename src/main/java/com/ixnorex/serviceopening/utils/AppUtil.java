/*
 * Static helpers that validate email and phone text with regular expressions, read raw resources
 * as a bitmap or as UTF-8 text, and format timestamps and year-month strings.
 */
package com.ixnorex.serviceopening.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * 应用工具类
 */
public class AppUtil {

    /**
     * 邮箱格式校验
     */
    public static boolean emailFormat(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return Pattern.matches("^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]{2,}$", email);
    }

    /**
     * 手机号格式校验(11位)
     */
    public static boolean phoneFormat(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // The pattern is "1" followed by PHONE_NUM_LENGTH − 1 digits, so only strings of exactly
        // PHONE_NUM_LENGTH digits starting with 1 pass; spaces or a leading + fail.
        return Pattern.matches("^1\\d{" + (ConstData.PHONE_NUM_LENGTH - 1) + "}$", phone);
    }

    /**
     * 以最省内存的方式读取本地资源的图片
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel and has no alpha.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                // Closing in finally releases the stream even when decoding throws.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取raw文件内容
     */
    public static String readFromRaw(Context context, int rawId) {
        InputStream is = context.getResources().openRawResource(rawId);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            int len;
            // Copies in 4 KB chunks until read returns -1, then decodes the whole buffer once as
            // UTF-8, so multi-byte characters split across chunks stay whole.
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure returns null rather than partial text.
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 格式化时间: 今天 / MM-dd / yyyy-MM-dd
     */
    public static String formateTime(long time) {
        return DateTimeUtils.formatDate(time);
    }

    /**
     * 201503 -> 2015.03
     */
    public static String addPointToTime(String time) {
        // Null or fewer than six characters go to SF.sf instead of being split.
        if (time == null || time.length() < 6) {
            return SF.sf(time);
        }
        // Inserts a dot after the first four characters: 201503 gives 2015.03, and a longer input
        // keeps its tail, so 20150312 gives 2015.0312.
        return time.substring(0, 4) + "." + time.substring(4);
    }
}
