/*
 * Stand-in for the component runtime that the screens are built on (no registry serves it): only
 * the members that the screens use, running on Android.
 */
package com.google.appinventor.components.runtime;

import android.view.View;

/** A component shown as a view on its form. */
public abstract class AndroidViewComponent<V extends View> implements Component {
    protected final Form form;
    protected final V view;

    protected AndroidViewComponent(Form form, V view) {
        this.form = form;
        this.view = view;
        form.$add(view);
    }

    public void Height(int height) {
        view.getLayoutParams().height = form.pixels(height, true);
        view.requestLayout();
    }

    public void Width(int width) {
        view.getLayoutParams().width = form.pixels(width, false);
        view.requestLayout();
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
