/*
 * Intercepts OneSignal pushes whose additional data has type "achievement" or "level" and, while
 * the app is on screen, posts a NotificationReceivedEvent on the default EventBus.
 * onNotificationProcessing reads the type, checks the top activity through isForeground and
 * isForegroundClass, then pulls the slug or level string from the same data. Both checks return
 * false unless isProcessForeground holds. Returning true marks the push as handled for OneSignal;
 * every other path returns false and leaves display to OneSignal.
 */
package com.fennorex.fans2play.communication;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import com.fennorex.fans2play.events.NotificationReceivedEvent;
import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotificationReceivedResult;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import java.util.List;

public class OneSignalNotificationExtender extends NotificationExtenderService {
	@Override
	protected boolean onNotificationProcessing(OSNotificationReceivedResult notification) {
		// Read Custom Key/Values set on notification from dashboard.
		boolean notifHandled = false;
		// Pushes without additional data skip all checks and return false.
		if (notification.payload.additionalData != null) {
			// A missing "type" key throws, leaving this empty so neither flag matches and false is
			// returned.
			String type = "";
			try {
				type = notification.payload.additionalData.getString("type");
			} catch (JSONException e) {
				Log.d("NotificationExtender", "onNotificationProcessing: " + e.getLocalizedMessage());
			}
			boolean isAchievement = type.equalsIgnoreCase("achievement");
			boolean isLevel = type.equalsIgnoreCase("level");
			boolean isRelevantNotification = isAchievement || isLevel;
			// Both package names are checked, so either one on top counts.
			boolean fansForeground = isForeground("com.fennorex.fans2play");
			boolean fansForegroundDebug = isForeground("com.fennorex.fans2play.debug");
			boolean isAppForeground = fansForeground || fansForegroundDebug;
			// Also passes when this exact activity class is on top; the event records that in
			// center.
			boolean centerForeground = isForegroundClass("com.fennorex.fans2play.ui.unityGame.UnityGameActivity");
			if (isRelevantNotification && (isAppForeground || centerForeground)) {
				String achievSlug = "";
				String level = "";
				if (isAchievement) {
					try {
						achievSlug = notification.payload.additionalData.getString("slug");
					} catch (JSONException e) {
						Log.d("NotificationExtender", "onNotificationProcessing: " + e.getLocalizedMessage());
					}
				}
				if (isLevel) {
					try {
						level = notification.payload.additionalData.getString("level");
					} catch (JSONException e) {
						Log.d("NotificationExtender", "onNotificationProcessing: " + e.getLocalizedMessage());
					}
				}
				// The slug stays empty for level pushes and the level string stays empty for
				// achievements.
				NotificationReceivedEvent event = new NotificationReceivedEvent(achievSlug);
				event.center = centerForeground;
				// 1 for a level notification, 0 for an achievement
				event.type = isLevel ? 1 : 0;
				event.lvlString = level;
				EventBus.getDefault().post(event);
				notifHandled = true;
			}
		}
		return notifHandled;
	}

	/**
	 * Looks only at the package of the top activity in the most recent task, and only while this
	 * process is in front.
	 */
	public boolean isForeground(String packageName) {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		// Only the most recent task is fetched, since only its top activity is compared.
		List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
		// An empty list or a process not in the foreground gives false before topActivity is read.
		if (runningTaskInfo.isEmpty() || !isProcessForeground()) return false;
		ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
		if (componentInfo.getPackageName().equals(packageName)) return true;
		return false;
	}

	/**
	 * Same checks as isForeground, but matches the fully qualified class name of the top activity
	 * instead of its package.
	 */
	public boolean isForegroundClass(String activityName) {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
		if (runningTaskInfo.isEmpty() || !isProcessForeground()) return false;
		ComponentName componentInfo = runningTaskInfo.get(0).topActivity;
		if (componentInfo.getClassName().equals(activityName)) return true;
		return false;
	}

	/**
	 * Since Android 5 getRunningTasks lists only this app's own tasks, in front or not, so the
	 * process importance tells whether the app is shown.
	 */
	private boolean isProcessForeground() {
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
		// Fills the passed object with this process's own state, including its importance.
		ActivityManager.getMyMemoryState(process);
		return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
	}
}
