package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (a crash reporting and analytics service): starting it does nothing.
 */
public class Fabric {
    public static void with(Context context, Kit... kits) {
    }
}
