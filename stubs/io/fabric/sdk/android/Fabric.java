/*
 * Stand-in for Fabric (io.fabric.sdk.android), which is not served: with() only logs the kits it
 * is given; nothing is sent over the network.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static final String TAG = "Fabric";

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits)
            Log.d(TAG, "with " + kit.getClass().getName());
        // New instance each call; Fabric returns a singleton.
        return new Fabric();
    }
}
