package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the GameAnalytics SDK (an analytics service). Design events go to Android's log
 * under the tag "GameAnalytics".
 */
public class GameAnalytics {
    public static final String TAG = "GameAnalytics";

    public static void setEnabledInfoLog(boolean enabled) {
    }

    public static void setEnabledVerboseLog(boolean enabled) {
    }

    public static void configureBuild(String build) {
    }

    public static void initializeWithGameKey(Activity activity, String gameKey, String secretKey) {
    }

    public static void addDesignEventWithEventId(String eventId) {
        Log.i(TAG, eventId);
    }

    public static void addDesignEventWithEventId(String eventId, double value) {
        Log.i(TAG, eventId + " = " + value);
    }
}
