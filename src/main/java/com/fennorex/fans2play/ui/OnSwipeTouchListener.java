package com.fennorex.fans2play.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Tells a swipe by the distance between the finger going down and coming up; the larger axis
 * decides the direction. Shorter moves are left to the view as taps.
 */
public class OnSwipeTouchListener implements View.OnTouchListener {

    private static final float SWIPE_DISTANCE = 100;
    private float downX;
    private float downY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            float dy = event.getY() - downY;
            if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > SWIPE_DISTANCE) {
                return dx > 0 ? onSwipeRight() : onSwipeLeft();
            }
            if (Math.abs(dy) > SWIPE_DISTANCE) {
                return dy > 0 ? onSwipeBottom() : onSwipeTop();
            }
        }
        return false;
    }

    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeRight() {
        return false;
    }

    public boolean onSwipeTop() {
        return false;
    }

    public boolean onSwipeBottom() {
        return false;
    }
}
