package com.onesignal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for OneSignal's notification extender: the service that a push reaches first. A
 * subclass returns true from onNotificationProcessing when it handled the push itself.
 */
public abstract class NotificationExtenderService extends Service {
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult notification);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
