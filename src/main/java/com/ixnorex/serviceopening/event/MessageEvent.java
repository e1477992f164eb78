/*
 * Wraps a single string message, and defines fixed string codes from "0" to "13" that callers can
 * send as that message, each labelled by its Chinese comment.
 */
package com.ixnorex.serviceopening.event;

public class MessageEvent {
    /**
     * 邮箱重置密码
     */
    public static final String EmailResetAcount="0";
    /**
     * 手机重置密码
     */
    public static final String PhoneResetAcount="1";
    /**
     * 关闭中间Activity
     */
    public static final String PopBackStack="2";
    /**
     * 关闭当前二级Activity
     */
    public static final String Finish="3";
    /**
     * 招聘分类
     */
    public static final String Job="4";
    /**
     * 招聘分类结果
     */
    public static final String ResultJob="5";
    /**
     * 重置数据
     */
    public static final String ResetData="6";
    /**
     * 无数据
     */
    public static final String NoData="7";
    /**
     * 刷新
     */
    public static final String Refresh="8";
    /**
     * 未登录
     */
    public static final String NoLogin="9";
    /**
     * 邮箱绑定成功
     */
    public static final String BindAcountEmail="10";
    /**
     * 手机绑定成功
     */
    public static final String BindAcountPhone="11";
    /**
     * 绑定成功
     */
    public static final String BindAcount="12";
    /**
     * 刷新状态栏
     */
    public static final String RefreshStatus="13";
    /**
     * Any string is accepted here, including null or text outside the codes above; the class never
     * checks the value, so matching it against a code, such as Refresh ("8"), is left to whoever
     * reads it.
     */
    private String message;
    public MessageEvent(String message){
        this.message=message;
    }
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
