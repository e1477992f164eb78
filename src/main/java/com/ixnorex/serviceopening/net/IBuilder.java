package com.ixnorex.serviceopening.net;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the HTTP client and the Retrofit instance.
 */
public interface IBuilder {
    /**
     * To build Client
     */
    OkHttpClient buildClient();

    /**
     * To build Retrofit
     */
    Retrofit buildRetrofit();
}
