/*
 * Collects named image files and hands them, in insertion order, to the resume API's upload call
 * together with the caller's callback.
 */
package com.ixnorex.serviceopening.net.request;

import android.content.Context;

import com.ixnorex.serviceopening.api.ResumeApi;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import per.equal.framework.callback.ResultCallback;

/**
 * 图片上传: 每个文件参数作为 multipart 的一部分发到上传接口, 回调得到 bean.UploadResult (失败时为 null).
 */
public class UploadRequest {

    private final Map<String, File> files = new LinkedHashMap<>();

    public void addParam(String name, Object value) {
        // Values that are not File are dropped; a repeated name replaces the earlier file but
        // keeps that file's original position.
        if (value instanceof File)
            files.put(name, (File) value);
    }

    public void upload(Context context, ResultCallback callback) {
        ResumeApi.getInstance(context).upload(files, callback);
    }
}
