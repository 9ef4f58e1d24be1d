/*
 * Stand-in for the component runtime that the screens are built on (no registry serves it): only
 * the members that the screens use, running on Android.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    /** No live-preview companion is connected here, so the error goes to the Android log. */
    public static void sendError(String error) {
        Log.e("RetValManager", "Error: " + error);
    }
}
