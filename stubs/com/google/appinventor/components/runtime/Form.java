/*
 * Stand-in for the component runtime that the screens are built on (no registry serves it): only
 * the members that the screens use, running on Android.
 */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import gnu.mapping.Symbol;

/**
 * A screen. onCreate gives it a vertical layout, makes it the active form, lets the screen's
 * $define build its components into the layout, and then fires its Initialize event.
 */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;

    private LinearLayout layout;
    private String appName;
    private String sizing;
    private boolean showListsAsJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        // Posted, so that Initialize runs once the screen is built.
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "Initialize"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        activeForm = this;
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Builds the screen: the screens implement it. */
    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol symbol);

    public abstract void addToFormEnvironment(Symbol name, Object value);

    /** Called for each component once every property is set; none of these components needs it. */
    public void callInitialize(Object component) {
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /** Adds a component's view to the screen, sized to its content until its lengths are set. */
    void $add(View view) {
        layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Pixels for a length in the designer's encoding: -1 automatic, -2 fill parent, -1000 - p for
     * p percent of the screen's width or height, else pixels.
     */
    int pixels(int length, boolean vertical) {
        if (length == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (length == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (length <= -1000) {
            final int screen = vertical ? getResources().getDisplayMetrics().heightPixels
                : getResources().getDisplayMetrics().widthPixels;
            return screen * (-1000 - length) / 100;
        }
        return length;
    }

    public void AppName(String appName) {
        this.appName = appName;
    }

    public String AppName() {
        return appName;
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    public void ShowListsAsJson(boolean showListsAsJson) {
        this.showListsAsJson = showListsAsJson;
    }

    /**
     * This stub only stores the setting and nothing here reads it back, whereas App Inventor's
     * Form uses Sizing to choose between fixed and responsive scaling of the screen.
     */
    public void Sizing(String sizing) {
        this.sizing = sizing;
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        final ActionBar titleBar = getActionBar();
        if (visible) {
            titleBar.show();
        } else {
            titleBar.hide();
        }
    }
}
