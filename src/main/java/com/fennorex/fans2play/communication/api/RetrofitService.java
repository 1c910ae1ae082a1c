/*
 * Creates the Retrofit instance that turns ApiServiceInterface into HTTP calls over the given
 * OkHttp client, with JSON converted by Gson.
 */
package com.fennorex.fans2play.communication.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitService {
    public static Retrofit buildRetrofitService(OkHttpClient okHttpClient) {
        // The base URL comes from the "fans2play.api.url" system property, with a fixed URL as
        // fallback. Retrofit needs it to end in "/" so the relative endpoint paths resolve under
        // it.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("fans2play.api.url", "https://backend.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

}
