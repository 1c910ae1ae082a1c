package com.crashlytics.android.answers;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for Crashlytics Answers, a Fabric analytics kit.
 */
public class Answers extends Kit {
}
