/*
 * Stand-in for the component runtime that the screens are built on (no registry serves it): only
 * the members that the screens use, running on Android.
 */
package com.google.appinventor.components.runtime;

/** A part of a screen. */
public interface Component {
    /** The form that this component's events are dispatched to. */
    HandlesEventDispatching getDispatchDelegate();
}
