package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the OneSignal SDK (a push notification service). init registers this install with
 * the stand-in service, which gives it a player id: a new random one the first time, kept in this
 * stand-in's own preferences so the install keeps it. Tags are kept there too and go to Android's
 * log under the tag "OneSignal".
 */
public class OneSignal {
    public static final String TAG = "OneSignal";
    public static final String PREFS = "onesignal";

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    private static SharedPreferences prefs;
    private static String playerId;
    private static final List<IdsAvailableHandler> waiting = new ArrayList<>();

    public static void init(Context context, String googleProjectNumber, String appId) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        playerId = prefs.getString("player_id", null);
        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
            prefs.edit().putString("player_id", playerId).apply();
        }
        for (IdsAvailableHandler handler : waiting) {
            idsAvailable(handler);
        }
        waiting.clear();
    }

    /** Hands the player id over later on the main thread, as the service answers. */
    public static void idsAvailable(final IdsAvailableHandler handler) {
        if (playerId == null) {
            waiting.add(handler);
            return;
        }
        final String id = playerId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.idsAvailable(id, null);
            }
        });
    }

    public static void sendTag(String key, String value) {
        prefs.edit().putString("tag." + key, value).apply();
        Log.i(TAG, "sendTag " + key + " = " + value);
    }
}
