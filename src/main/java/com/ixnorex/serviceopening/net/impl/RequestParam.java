/*
 * Map of common request parameters. init fills in the login type, version and a fixed cid, then
 * adds session_id from shared preferences when a stored session exists.
 */
package com.ixnorex.serviceopening.net.impl;

import android.content.Context;
import android.text.TextUtils;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.SPUtils;

import java.util.HashMap;

/**
 * 公共请求参数
 */
public class RequestParam extends HashMap<String, String> {
    /**
     * Because this is a HashMap, calling init again overwrites the same keys instead of
     * duplicating them.
     */
    public void init(Context context){
        put("login_type", ConstData.login_type);// 排除登录注册, 此处硬编码为4
        put("version", ConstData.version);// 安卓版本
        put("cid", "123123");
        // The preferences name is set before the read on the next line, so session_id is looked up
        // in the file named by R.string.shareinfo.
        SPUtils.setName(context.getString(R.string.shareinfo));
        String session_id = (String) SPUtils.get(context, "session_id", "");// 当前session
        // session_id is added only when non-empty, so requests made before login carry no session
        // key.
        if (!TextUtils.isEmpty(session_id))
            put("session_id", session_id);
    }
}
