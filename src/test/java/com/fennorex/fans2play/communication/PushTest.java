/*
 * Checks how the app's push handler treats a push, depending on the push type and on whether the
 * app is in front. Each push sets the task list and process importance the handler reads, then
 * creates the handler service and hands it a notification carrying the given JSON as additional
 * data. A true return means the app shows the push itself as a toast; false leaves it to the
 * system.
 */
package com.fennorex.fans2play.communication;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.fennorex.fans2play.AppTest;
import com.fennorex.fans2play.R;
import com.onesignal.OSNotificationPayload;
import com.onesignal.OSNotificationReceivedResult;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PushTest extends AppTest {

    private static boolean push(String data, String topPackage) throws Exception {
        return push(data, topPackage, ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    /** The push as the app's process gets it: its own task, if any, and how far in front it is. */
    private static boolean push(String data, String topPackage, int importance) throws Exception {
        ShadowActivityManager activities = Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ACTIVITY_SERVICE));
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // String.valueOf keeps ComponentName from getting a null package; when the package is null
        // the task is built but then left out of the list.
        task.topActivity = new ComponentName(String.valueOf(topPackage), topPackage + ".SomeActivity");
        activities.setTasks(topPackage == null ? Collections.emptyList() : Collections.singletonList(task));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        // The pid is this process's own, so the handler can find its entry in the list.
        process.pid = Process.myPid();
        process.importance = importance;
        activities.setProcesses(Collections.singletonList(process));
        OSNotificationReceivedResult notification = new OSNotificationReceivedResult();
        notification.payload = new OSNotificationPayload();
        notification.payload.additionalData = new JSONObject(data);
        // Each push gets a fresh service, created so that its onCreate has run before the
        // notification is handed in.
        return Robolectric.buildService(OneSignalNotificationExtender.class).create().get()
                .onNotificationProcessing(notification);
    }

    private static String toastText(int id) {
        // The toast carries a custom view, and the text is read from the view with the given id
        // inside it.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
    }

    @Test
    public void achievementsAndLevelsShowInTheAppAndOtherPushesGoToTheSystem() throws Exception {
        Activity matches = matchListFor("Eliteserien", "Molde");
        assertTrue(push("{\"type\":\"achievement\",\"slug\":\"t1_firsttouch\"}", "com.fennorex.fans2play"));
        idleUntil("the achievement toast", () -> ShadowToast.getLatestToast() != null);
        // The toast shows the name resource of the trophy for the pushed slug.
        assertEquals(matches.getString(R.string.ach_take_10_shots_name), toastText(R.id.notification_name));

        assertTrue(push("{\"type\":\"level\",\"level\":\"3\"}", "com.fennorex.fans2play"));
        // A level push shows two toasts in turn, the level and then its tier, so each one is
        // polled for as the latest toast.
        idleUntil("the level toast", () -> "LEVEL 3".equals(toastText(R.id.notification_name)));
        idleUntil("the tier toast", () -> matches.getString(R.string.tier_1).equals(toastText(R.id.notification_name)));

        // The same achievement with another app's task on top is left to the system.
        assertFalse(push("{\"type\":\"achievement\",\"slug\":\"t1_firsttouch\"}", "com.other.app"));
        // An unknown push type is left to the system, even with the app in front.
        assertFalse(push("{\"type\":\"news\"}", "com.fennorex.fans2play"));
        // In the background the app's own task is still listed; with no task at all nothing is.
        assertFalse(push("{\"type\":\"achievement\",\"slug\":\"t1_firsttouch\"}", "com.fennorex.fans2play",
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED));
        // With no task listed at all and the process cached, the push also goes to the system.
        assertFalse(push("{\"type\":\"level\",\"level\":\"3\"}", null,
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED));
    }
}
