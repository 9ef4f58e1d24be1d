/*
 * Runs one screen the way a device launcher would and dumps its state to standard output. start
 * resolves the package's MAIN/LAUNCHER activities, picks the one whose class name ends in the
 * requested screen and builds it through a full Robolectric setup. It then advances the main
 * looper so that timers and posted work run. Afterwards it prints the title and the action bar
 * state, walks the content view tree depth first through describe, and prints the latest alert if
 * one is still showing.
 */
package com.lanvilio.android.jharahul1904.Morpho_RD_Service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric, not a test: it opens the screen named by the system property
 * screen (NEXT, or NEXT2) from the launcher's list, as a launcher would, lets the main looper run
 * for the system property seconds (65 by default), and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Sends android.util.Log output to standard output, so the screen's own logging appears in
        // the dump.
        ShadowLog.stream = System.out;
        final String screen = System.getProperty("screen", "NEXT");
        final Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo chosen = null;
        for (final ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            // Matching on "." plus the name keeps NEXT from matching a class that ends in NEXT2.
            // If several entries match, the last one wins.
            if (entry.activityInfo.name.endsWith("." + screen)) {
                chosen = entry.activityInfo;
            }
        }
        if (chosen == null) {
            throw new IllegalArgumentException("No launcher activity is named " + screen);
        }
        final Intent intent = new Intent(launcher).setClassName(chosen.packageName, chosen.name);
        // Class.forName needs the activity class on the test classpath. setup() runs the create,
        // start and resume steps before the looper is advanced.
        final Activity activity = Robolectric.buildActivity(Class.forName(chosen.name).asSubclass(Activity.class), intent)
            .setup().get();
        // -Dseconds overrides the 65 s default. With the screens' 30000 ms Clock1 interval, 65 s
        // covers the ticks at 30 s and 60 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("seconds", 65)));

        System.out.println("Screen " + chosen.name + ", title \"" + activity.getTitle() + "\", title bar "
            + (activity.getActionBar() != null && activity.getActionBar().isShowing() ? "shown" : "hidden"));
        // Same lookup as Screens.layout: the first child of the content frame is the screen's own
        // layout.
        final ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        describe(layout, "");
        final AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        if (alert != null && alert.isShowing()) {
            System.out.println("Alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage());
        }
    }

    private static void describe(View view, String indent) {
        // Sizes are in pixels; INVISIBLE and GONE both print as hidden.
        final StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName())
            .append(view.getVisibility() == View.VISIBLE ? " visible " : " hidden ")
            .append(view.getWidth()).append('x').append(view.getHeight());
        if (view.getBackground() instanceof ColorDrawable) {
            line.append(String.format(", background #%08X", ((ColorDrawable) view.getBackground()).getColor()));
        }
        if (view instanceof TextView) {
            final TextView text = (TextView) view;
            // Text size is turned back into sp by dividing by scaledDensity, so 46 px at 2.0
            // prints as 23 sp. Only a style of exactly BOLD adds "bold", so BOLD_ITALIC does not.
            line.append(String.format(", %.0f sp%s text, colour #%08X, gravity 0x%X: %s",
                text.getTextSize() / text.getResources().getDisplayMetrics().scaledDensity,
                text.getTypeface() != null && text.getTypeface().getStyle() == Typeface.BOLD ? " bold" : "",
                text.getCurrentTextColor(), text.getGravity(), text.getText()));
        }
        System.out.println(line);
        // Children are printed depth first, each level indented two more spaces.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
