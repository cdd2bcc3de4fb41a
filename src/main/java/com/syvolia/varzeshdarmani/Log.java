/*
 * Sends messages to Android's debug log under one fixed tag, or shows them as a short toast over
 * the given context.
 */
package com.syvolia.varzeshdarmani;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's log line and short toast.
 */
class Log {

    static void log(String message) {
        android.util.Log.d("varzeshdarmani", message);
    }

    static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
