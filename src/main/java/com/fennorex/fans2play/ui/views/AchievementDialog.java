/*
 * Turns a notification event into a custom toast and, for achievements and level-ups, an analytics
 * call. generateToast always runs emitToast first. emitToast picks the header, name, description
 * and icon by event type (0 achievement, 1 level up, 2 tier change) and posts showToast to the UI
 * thread. When a level-up crosses a tier boundary, generateToast then queues a second tier toast
 * 6000 ms later, the same as showToast's default duration. showToast inflates the layout, places
 * the toast, and cancels it on a tap or when a countdown of the given duration ends.
 */
package com.fennorex.fans2play.ui.views;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennorex.fans2play.R;
import com.fennorex.fans2play.communication.api.GameAnalyticsCall;
import com.fennorex.fans2play.events.NotificationReceivedEvent;
import com.fennorex.fans2play.model.AchievementMap;
import com.fennorex.fans2play.model.NotyficationType;
import com.fennorex.fans2play.tools.LvlProcess;
import com.fennorex.fans2play.ui.UiUtils;

public class AchievementDialog {

    public static void generateToast(final Activity activity, NotificationReceivedEvent event) {
        final NotificationReceivedEvent finalEvent = event;

        emitToast(activity, finalEvent);

        // type 1: level up
        if (event.type == 1) {
            // For type 1, emitToast has already run Double.parseDouble on the same string. A
            // non-numeric lvlString therefore throws there first, while a value such as "1.5"
            // passes that step and throws NumberFormatException here.
            int lvl = Integer.parseInt(finalEvent.lvlString);
            if (LvlProcess.isLevelTierChange(lvl)) {
                // The texts are resolved now, outside the delayed runnable. The tier name comes
                // from the level number, while the header, description and icon are looked up by
                // event type.
                final String finalheader = activity.getString(NotyficationType.getNotyficationHeaderFromId(event.type));
                final String finalname = activity.getString(LvlProcess.getTierNameFromLvl(lvl));
                final String finaldesc = activity.getString(NotyficationType.getNotyficationDescFromId(event.type));
                final int finalicon = NotyficationType.getNotyficationIconFromId(event.type);


                // The Handler is created inside runOnUiThread because new Handler() binds to the
                // current thread's looper. On a thread without a looper it would throw, so the
                // 6000 ms delay is counted on the main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        (new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("BaseActivity", "onNotificationEvent: ");
                                (new AchievementDialog()).showToast(activity, finalheader, finalname, finaldesc, finalicon, finalEvent.center);
                            }
                        }, 6000);
                    }
                });
            }
        }
    }

    public static void emitToast(Activity activity, NotificationReceivedEvent event) {
        final NotificationReceivedEvent finalEvent = event;
        // Empty defaults cover any type other than 0, 1 or 2. For those, the toast is still shown,
        // with blank texts and icon 0, so showToast leaves the icon view untouched.
        String header = "";
        String name = "";
        String desc = "";
        int icon = 0;

        // type 0: achievement
        if (event.type == 0) {

            int achievementId = AchievementMap.getAchievementIdFromSlug(event.slug);
            header = activity
                    .getString(NotyficationType.getNotyficationHeaderFromId(event.type));
            name = activity.getString(AchievementMap
                    .getAchievementName(achievementId));
            desc = activity.getString(AchievementMap
                    .getAchievementDesc(achievementId));
            icon = AchievementMap
                    .getAchievementNotificationIcon(achievementId);

            // The time elapsed since this package was installed is sent as the value of the
            // achievement analytics event, under the nodes "Achievement" and the resolved name.
            double elapsedTime = UiUtils.getTimeFromInstall(activity.getPackageManager(), "com.fennorex.fans2play");

            new GameAnalyticsCall()
                    .addNode("Achievement")
                    .addNode(name)
                    .setValue(elapsedTime)
                    .emitCall();

        }

        // type 1: level up
        if (event.type == 1) {
            header = activity
                    .getString(NotyficationType.getNotyficationHeaderFromId(event.type));
            // The level name is built from a literal prefix plus the raw string, for example
            // "LEVEL 12", not from a string resource.
            name = "LEVEL " + finalEvent.lvlString;
            desc = activity.getString(NotyficationType.getNotyficationDescFromId(event.type));
            icon = NotyficationType.getNotyficationIconFromId(event.type);

            // The level number itself is the analytics value, so "12" is sent as 12.0.
            double value = Double.parseDouble(finalEvent.lvlString);

            new GameAnalyticsCall()
                    .addNode("Level")
                    .setValue(value)
                    .emitCall();
        }

        // type 2: tier change
        if (event.type == 2) {
            header = activity
                    .getString(NotyficationType.getNotyficationHeaderFromId(event.type));
            // Type 2 takes the tier straight from event.tier, unlike generateToast, which derives
            // it from the level.
            name = activity.getString(LvlProcess.getTierName(finalEvent.tier));
            desc = activity.getString(NotyficationType.getNotyficationDescFromId(event.type));
            icon = NotyficationType.getNotyficationIconFromId(event.type);

        }

        final String finalheader = header;
        final String finalname = name;
        final String finaldesc = desc;
        final int finalicon = icon;

        // Thread implements Runnable, so runOnUiThread only calls this object's run method, which
        // delegates to the wrapped runnable on the UI thread. No separate thread is started.
        activity.runOnUiThread(new Thread(
                new Runnable() {

                    @Override
                    public void run() {
                        Log.d("BaseActivity", "onNotificationEvent: ");
                        (new AchievementDialog()).showToast(activity, finalheader, finalname, finaldesc, finalicon, finalEvent.center);
                    }
                }));

    }


    /**
     * These overloads fill in the defaults: center false, which places the toast at the top, and
     * duration 6000 ms.
     */
    public void showToast(Activity activity, String header, String name, String desc, int icon) {
        showToast(activity, header, name, desc, icon, false, 6000);
    }

    public void showToast(Activity activity, String header, String name, String desc, int icon, boolean center) {
        showToast(activity, header, name, desc, icon, center, 6000);
    }

    public void showToast(Activity activity, String header, String name, String desc, int icon,
                          boolean center, int duration) {

        LayoutInflater inflater = activity.getLayoutInflater();

        View layout = inflater.inflate(R.layout.achievement_dialog, null);
        TextView head = (TextView) layout.findViewById(R.id.notification_header);
        head.setText(header);

        TextView label = (TextView) layout.findViewById(R.id.notification_name);
        label.setText(name);

        TextView description = (TextView) layout.findViewById(R.id.notification_desc);
        description.setText(desc);

        // An icon of 0 means no drawable, so the image view keeps whatever its layout defines.
        if (icon != 0) {
            ImageView achievementIcon = (ImageView) layout.findViewById(R.id.notification_icon);
            achievementIcon.setImageResource(icon);
            // The MULTIPLY filter tints the icon with the achievement_icon color.
            achievementIcon.setColorFilter(activity.getResources().getColor(R.color.achievement_icon), PorterDuff.Mode.MULTIPLY);
        }

        final Toast toast = new Toast(activity.getApplicationContext());
        int gravityFlags = center ? Gravity.CENTER : Gravity.TOP;

        // With center false the toast sits at the top. FILL_HORIZONTAL stretches it across the
        // screen width, and the offsets are 0.
        toast.setGravity(gravityFlags | Gravity.FILL_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);

        // A tap on the custom view cancels the toast before the countdown ends.
        toast.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toast.cancel();
            }
        });


        // Keeps the toast visible for the given duration, then hides it
        CountDownTimer timer = new CountDownTimer(duration, 100) {

            // Only onFinish matters, so the 100 ms tick interval drives no work.
            @Override
            public void onTick(long millis) {
            }

            @Override
            public void onFinish() {
                toast.cancel();
            }
        };

        // show is called before the timer starts, so the duration is counted from the moment the
        // toast is shown.
        toast.show();
        timer.start();
    }
}
