/*
 * Helpers that the screen tests share. They open an activity through a full Robolectric setup and
 * advance the main looper's clock. They also count log entries per ad tag and read text sizes,
 * percent heights and the latest alert.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import gnu.mapping.SimpleSymbol;

import java.time.Duration;

import kawa.lib.misc;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: opening a screen as the launcher does, and reading what it shows. */
final class Screens {
    static final String BANNER = "ThunkableAdMobBanner";
    static final String INTERSTITIAL = "ThunkableAdMobInterstitial";

    private Screens() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs the create, start, resume and visible steps, so the tests see Initialize's
        // requests as soon as this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen's own vertical layout, whose children are its components' views in order. */
    static ViewGroup layout(Activity screen) {
        return (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void idle(int seconds) {
        // Runs every task due within the given seconds, so Clock ticks posted with postDelayed
        // fire during the call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** How many ad requests the stand-in with that log tag has logged. */
    static int requests(String tag) {
        // ShadowLog keeps entries for the whole test, so the count is cumulative: Initialize plus
        // two ticks gives 3.
        return ShadowLog.getLogsForTag(tag).size();
    }

    static SimpleSymbol symbol(String name) {
        // string->symbol interns, so equal names give the same object and assertSame holds.
        return misc.string$To$Symbol(name);
    }

    static float sp(TextView text) {
        return text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity;
    }

    static int percentOfHeight(Activity screen, int percent) {
        // Integer arithmetic truncates: 81 percent of 1001 px is 81081 / 100 = 810.
        return screen.getResources().getDisplayMetrics().heightPixels * percent / 100;
    }

    static AlertDialog alert() {
        // Null when no alert has been shown; otherwise the latest one, even if it was already
        // dismissed.
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
