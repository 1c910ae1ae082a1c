/*
 * Dagger bindings for networking: one OkHttpClient, the Retrofit interface built on it, and an
 * ApiService that joins that interface with the saved token, the EventBus and the database helper.
 * Each binding is @Singleton, so the component builds it once and shares it.
 */
package com.fennorex.fans2play.communication.api;

import android.content.Context;

import com.fennorex.fans2play.constant.PrefName;
import com.fennorex.fans2play.di.ForApplication;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.tools.SharedPrefsHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

@Module
public class ServiceApiModule {

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(){
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    ApiServiceInterface providesApiServiceInterface(OkHttpClient okHttpClient){
        return RetrofitService.buildRetrofitService(okHttpClient).create(ApiServiceInterface.class);
    }

    @Provides
    @Singleton
    ApiService providesApiService(@ForApplication Context ctx, ApiServiceInterface apiServiceInterface, EventBus eventBus, DatabaseHelper databaseHelper){
        // The token is read from shared preferences when ApiService is first requested; an empty
        // string stands in when none is stored.
        return new ApiService(SharedPrefsHelper.getString(ctx, PrefName.TOKEN, ""), apiServiceInterface, eventBus, databaseHelper);
    }
}
