/*
 * Stand-in for Crashlytics (com.crashlytics.android), which is not served: logException only
 * writes the exception to the log; nothing is sent over the network.
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
