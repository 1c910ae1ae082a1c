/*
 * Counts down to countDownEnd in the inherited label and progress bar, then shows "full time" with
 * the circle. setProgressTime stores the dates and clock offset, redraws the view, and queues one
 * TIMER_MESSAGE. Each message calls setProgressTime again with the stored values, so the view
 * refreshes every minute while an hour or more remains and every second in the last hour. Once the
 * end has passed, no message is queued, so updates stop. The handler holds the view weakly, and
 * detaching the view drops any pending tick.
 */
package com.fennorex.fans2play.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.fennorex.fans2play.R;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;

/**
 * Special form of the Progress but specifically for date and time
 */
public class MatchTimeProgress extends MatchProgress {

    private static final int TIMER_MESSAGE = 0;
    /**
     * The handler is created during field initialization on the constructing thread. That thread
     * needs a looper, so the view is expected to be built on a looper thread such as the UI
     * thread.
     */
    private final TimerHandler mHandler = new TimerHandler(this);

    private Calendar calendar;
    private Date countDownStart;
    private Date countDownEnd;

    /**
     * This offset in milliseconds is added to the device clock to approximate server time. For
     * example, -2000 treats the server as 2 s behind.
     */
    private long timeDifference;

    private static final int SECOND = 1000;
    private static final int MINUTE = 60 * SECOND;
    private static final int HOUR = 60 * MINUTE;
    /**
     * DAY is 86,400,000 ms, which still fits in an int.
     */
    private static final int DAY = 24 * HOUR;

    public MatchTimeProgress(Context context) {
        super(context);
        initTimer();
    }

    public MatchTimeProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimer();
    }

    public MatchTimeProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTimer();
    }

    private void initTimer() {
        calendar = Calendar.getInstance();
    }

    private void onTimerTick() {
        setProgressTime(countDownStart, countDownEnd, timeDifference);
    }

    /**
     * Set progress date and time
     */
    public void setProgressTime(Date countDownStart, Date countDownEnd, long timeDifference) {
        this.countDownStart = countDownStart;
        this.countDownEnd = countDownEnd;
        this.timeDifference = timeDifference;

        // Simulate server time
        calendar.setTimeInMillis(System.currentTimeMillis() + timeDifference);

        // after() is strict. At exactly the end instant, the code takes the progress branch, shows
        // "00.00", and checks again one second later.
        if (isFullTime(countDownEnd, calendar.getTime())) {
            // Display full time
            setLabelText(R.string.full_time);
            setDisplayType(CIRCLE);
        } else {
            // Display progress and count the time remaining
            setDisplayType(PROGRESS);
            setProgress(calculateProgress(countDownStart, countDownEnd, calendar.getTime()));

            // For example, 97,500,000 ms remaining gives days 1, hours 3 and minutes 5, which the
            // days >= 1 branch shows as "1d 3h".
            long mills = countDownEnd.getTime() - calendar.getTime().getTime();

            long days = mills / DAY;
            mills -= days * DAY;
            long hours = mills / HOUR;
            mills -= hours * HOUR;
            long minutes = mills / MINUTE;
            mills -= minutes * MINUTE;
            long seconds = mills / SECOND;

            // Any pending tick is removed before a new one is queued. Repeated external calls
            // therefore keep at most one message in flight.
            mHandler.removeMessages(TIMER_MESSAGE);

            // With two or more days left, only whole days are shown, for example "3d".
            if (days >= 2) {
                setLabelText(String.format("%1$dd", days));

                // Less often update
                mHandler.sendEmptyMessageDelayed(TIMER_MESSAGE, MINUTE);

            } else if (days >= 1) {
                setLabelText(String.format("%1$dd %2$dh", days, hours));

                mHandler.sendEmptyMessageDelayed(TIMER_MESSAGE, MINUTE);

            } else if (hours > 0) {
                // For example, 1 h 5 min shows as "1:05", with the minutes padded to two digits.
                setLabelText(String.format("%1$d:%2$02d", hours, minutes));

                mHandler.sendEmptyMessageDelayed(TIMER_MESSAGE, MINUTE);

            } else {
                // In the last hour, the label shows minutes and seconds, for example "04.07" for 4
                // min 7 s, and is updated every second.
                setLabelText(String.format("%1$02d.%2$02d", minutes, seconds));

                mHandler.sendEmptyMessageDelayed(TIMER_MESSAGE, SECOND);
            }
        }
    }

    /**
     * Is finish date and time passed
     */
    private boolean isFullTime(Date countDownEnd, Date curDate) {
        return curDate.after(countDownEnd);
    }

    /**
     * Calculate progress percentage of curDate between start and end
     */
    private int calculateProgress(Date start, Date end, Date curDate) {
        // Times outside the range are clamped to 100 or 0. If start equals end and the current
        // time equals both, the division below is 0/0, giving NaN, and the int cast turns NaN into
        // 0.
        if (curDate.after(end)) return 100;
        if (curDate.before(start)) return 0;

        final double date1 = start.getTime();
        final double date2 = end.getTime();
        final double date3 = curDate.getTime();

        // For example, with start at 0, end at 90 minutes and current time at 45 minutes, the
        // result is 0.5 × 100 = 50.
        final double currentPercent = ((date3 - date1) / (date2 - date1)) * 100; 

        // The cast truncates toward zero, so 49.9 becomes 49.
        return (int) currentPercent;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removing the pending message stops the self-rescheduling tick chain once the view leaves
        // the window.
        mHandler.removeMessages(TIMER_MESSAGE);
    }

    /**
     * Handles timer events
     */
    private static class TimerHandler extends Handler {
        /**
         * The weak reference lets the view be collected while a message is still queued. A tick
         * that arrives after that finds null and does nothing.
         */
        private final WeakReference<MatchTimeProgress> weakReference;

        public TimerHandler(MatchTimeProgress instance) {
            weakReference = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg) {
            MatchTimeProgress view = weakReference.get();
            if (view != null) {
                view.onTimerTick();
            }
        }
    }
}
