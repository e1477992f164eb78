package com.ixnorex.serviceopening.constants;

/**
 * 广播动作
 */
public class ActionConstants {

    /** 职位详情页关闭 */
    public static final String ACTION_CLOSE_JOB_DETAIL = "com.ixnorex.serviceopening.action.CLOSE_JOB_DETAIL";
}
