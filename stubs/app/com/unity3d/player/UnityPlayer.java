package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine's player (the engine is not rebuilt here). Every message the app
 * sends to the game goes to Android's log under the tag "UnityPlayer", as "object.method: message",
 * so that a run can read what the game was told.
 */
public class UnityPlayer {
    public static final String TAG = "UnityPlayer";

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i(TAG, gameObject + "." + methodName + ": " + message);
    }
}
