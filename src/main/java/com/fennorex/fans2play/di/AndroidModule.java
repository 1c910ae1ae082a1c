/*
 * Dagger module that supplies app-wide Android objects: the application Context under
 * @ForApplication, the default EventBus, a Handler, the DatabaseHelper and the stored token under
 * @Named("token"). The Context, EventBus and DatabaseHelper are @Singleton. The Handler and token
 * are unscoped, so a new one is made at each injection. DatabaseHelper and the token both depend
 * on the qualified Context.
 */
package com.fennorex.fans2play.di;

import android.content.Context;
import android.os.Handler;

import com.fennorex.fans2play.AndroidApplication;
import com.fennorex.fans2play.constant.PrefName;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.tools.SharedPrefsHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

@Module
public class AndroidModule {

    public static final String TOKEN = "token";
    private final AndroidApplication application;

    public AndroidModule(AndroidApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ForApplication
    Context provideApplicationContext(){
        return application;
    }

    @Provides
    @Singleton
    EventBus provideEventBus(){
        return EventBus.getDefault();
    }

    @Provides
    Handler provideHandler(){
        // Unscoped, so every injection gets a new Handler. The no-argument constructor binds it to
        // the Looper of the thread doing the injection, so that thread must have one.
        return new Handler();
    }

    @Provides
    @Singleton
    DatabaseHelper provideDatabaseHelper(@ForApplication Context ctx){
        return DatabaseHelper.getDatabaseHelper(ctx);
    }

    @Provides
    @Named(TOKEN)
    String provideToken(@ForApplication Context ctx){return SharedPrefsHelper.getString(ctx, PrefName.TOKEN, "");}

}
