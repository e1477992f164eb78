package com.ixnorex.serviceopening.constant;

/**
 * 广播动作和偏好键
 */
public class ActionConstants {

    /** 登录成功, 用户信息已更新 */
    public static final String LOGIN_INFO = "com.ixnorex.serviceopening.action.LOGIN_INFO";

    /** 个人信息 (头像, 简历) 已修改 */
    public static final String ACTION_USER_INFO_CHANGED = "com.ixnorex.serviceopening.action.USER_INFO_CHANGED";

    /** 引导页是否已显示: 偏好文件名与键 */
    public static final String TUTORIAL_SHOWN = "TUTORIAL";
}
