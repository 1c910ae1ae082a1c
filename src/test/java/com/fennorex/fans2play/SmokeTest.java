package com.fennorex.fans2play;

import com.fennorex.fans2play.ui.splashScreen.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        ShadowLooper.idleMainLooper();
    }
}
