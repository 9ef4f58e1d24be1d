/*
 * Stand-in for the component runtime that the screens are built on (no registry serves it): only
 * the members that the screens use, running on Android.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** While enabled, fires its Timer event every interval, on the main looper. */
public class Clock implements Component {
    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int interval = 1000;
    /**
     * Starts false here, whereas App Inventor's Clock has TimerEnabled true by default and ticks
     * once created.
     */
    private boolean enabled;

    public Clock(Form container) {
        this.form = container;
    }

    /** The interval in milliseconds, from the next tick on. */
    public void TimerInterval(int interval) {
        this.interval = interval;
    }

    public int TimerInterval() {
        return interval;
    }

    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.removeCallbacks(tick);
        if (enabled) {
            handler.postDelayed(tick, interval);
        }
    }

    public boolean TimerEnabled() {
        return enabled;
    }

    private void tick() {
        handler.postDelayed(tick, interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
