/*
 * Sends debug messages to Android's log under one shared tag.
 */
package pelsalio.moyan.camera.base.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "camera";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
