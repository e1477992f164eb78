/*
 * Gathers app-wide constants: dialog extra keys, text length limits for form fields, request codes
 * for camera, gallery and crop results, a start year, server address strings, a public key text, a
 * temporary image file name and countdown timings.
 */
package com.ixnorex.serviceopening.utils;

/**
 * Constants used in whole app.
 */
public class ConstData {
    public static final String D_Title = "d_title";
    public static final String D_Message = "d_message";
    public static final String apkUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.ixnorex.serviceopening";

    public static final int LENGTH_200 = 200;
    public static final int LENGTH_500 = 500;
    public static final int LENGTH_25 = 25;
    public static final int PROJECT_INTRODUCE_LENGTH = 1000;// 项目介绍字数
    public static final int INTERVIEW_ENVALUATE = 500;// 企业评价---面试评价字数
    public static final int NAME_LENGTH = 15;// 名字长度
    public static final int PHONE_NUM_LENGTH = 11;// 11位手机号码

    public static final int COMPANY_NAME_LENGTH = 30;
    public static final int COMPANY_SHORT_NAME_LENGTH = 6;
    public static final int WORK_EXPERIENCE_LENGTH = 600;
    public static final int WORK_TIME_LENGTH = 2;

    /**
     * The three request codes 0, 1 and 2 are distinct, so an activity result can be matched to the
     * source that started it.
     */
    public static final int CAMERA_REQUEST_CODE = 1;
    /**
     * 从相册中选取的请求码
     **/
    public static final int IMAGE_REQUEST_CODE = 0;
    /**
     * 从裁剪界面回来的请求码
     **/
    public static final int RESULT_REQUEST_CODE = 2;

    public static final int START_DATE = 1960;

    public static final String login_type = "4";
    public static final String oldUrl = "www.test2.com";
    public static final String newUrl = "192.168.0.30";

    public static final String version = "2.0";
    /**
     * The key text starts with a newline and keeps its embedded line breaks, so callers receive it
     * exactly as written here.
     */
    public static final String publicKey = "\n" +
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTwfeXOxLeI1ddShZ+VoU/BgbmiLjRrMTLVhZp\n" +
            "7dZSD+YmJhzec0gVMbAI6QP3WGPISUt9TtGryrCOE6GebHQq7HlCuJX1eDQlYLOinPj0KWhpRVA6\n" +
            "2NduWdNw6RCI0zztMxwIgWk65FJCcyrZfxi21Il0lH1vfsM77rWUGQbVBQIDAQAB";



    public final static String IMAGE_FILE_NAME_TEMP = "temp_faceImage.jpg";

    public static final int SINGLE_TIME = 1000;//单次计时时间间隔：毫秒
    /**
     * With SINGLE_TIME at 1000 ms, a countdown over SUM_TIME gives 60 ticks of one second each.
     */
    public static final int SUM_TIME =  60*1000;//总计时时间：毫秒

}
