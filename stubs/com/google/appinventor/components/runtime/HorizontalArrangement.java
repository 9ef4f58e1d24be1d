/*
 * Stand-in for the component runtime that the screens are built on (no registry serves it): only
 * the members that the screens use, running on Android.
 */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/** A horizontal layout on the form. */
public class HorizontalArrangement extends AndroidViewComponent<LinearLayout> {
    public HorizontalArrangement(Form container) {
        super(container, new LinearLayout(container));
        view.setOrientation(LinearLayout.HORIZONTAL);
    }
}
