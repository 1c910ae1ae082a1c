package com.onesignal;

import org.json.JSONObject;

/** Stand-in for OneSignal's push payload: the custom key/values sent with the push. */
public class OSNotificationPayload {
    public JSONObject additionalData;
}
