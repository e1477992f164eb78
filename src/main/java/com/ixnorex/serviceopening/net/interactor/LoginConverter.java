/*
 * Turns a Retrofit response body into T with a Gson TypeAdapter. One exact payload,
 * `{"authKey":10000}`, is first replaced by a serialized NormalBean with login and status false, a
 * timeout message and a null value, so that payload parses as an ordinary bean.
 */
package com.ixnorex.serviceopening.net.interactor;

import com.ixnorex.serviceopening.bean.NormalBean;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class LoginConverter<T> implements Converter<ResponseBody, T> {

    private final TypeAdapter<T> adapter;
    private Gson gson;

    public LoginConverter(TypeAdapter<T> adapters, Gson gson) {
        this.adapter = adapters;
        this.gson = gson;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String result = value.string();
        // Only an exact string match counts, so extra whitespace or any other field skips the
        // replacement.
        if("{\"authKey\":10000}".equals(result)){
            NormalBean bean = new NormalBean();
            bean.setLogin(false);
            bean.setStatus(false);
            bean.setMessage("登陆超时");
            bean.setValue(null);
            result = gson.toJson(bean);
        }
        return adapter.fromJson(result);
    }
}
