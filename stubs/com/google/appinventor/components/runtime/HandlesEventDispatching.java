/*
 * Stand-in for the component runtime that the screens are built on (no registry serves it): only
 * the members that the screens use, running on Android.
 */
package com.google.appinventor.components.runtime;

/** Runs the handler of an event that a component fired under a registered name. */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
