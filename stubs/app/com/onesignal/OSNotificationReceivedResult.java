package com.onesignal;

/** Stand-in for OneSignal's received push, as the notification extender gets it. */
public class OSNotificationReceivedResult {
    public OSNotificationPayload payload;
}
