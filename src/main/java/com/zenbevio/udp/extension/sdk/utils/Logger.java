/*
 * Static helpers that send info and error lines to logcat under the tag UdpExtension; no level
 * filtering is done here.
 */
package com.zenbevio.udp.extension.sdk.utils;

import android.util.Log;

/**
 * Writes the library's log lines to logcat under one tag.
 */
public class Logger {
    private static final String TAG = "UdpExtension";

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
