/*
 * Stand-in for the component runtime that the screens are built on (no registry serves it): only
 * the members that the screens use, running on Android.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps, for each dispatcher, which component names want which event, and delivers events. */
public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTERED = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
                                                  String eventName) {
        REGISTERED.computeIfAbsent(dispatcher, d -> new HashMap<>())
            .computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName,
                                                    String eventName) {
        namesFor(dispatcher, eventName).remove(componentName);
    }

    /** The name that the handler of a component's event is bound under, e.g. Clock1$Timer. */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + '$' + eventName;
    }

    /**
     * Asks the component's form to dispatch the event once for each name registered for it, and
     * tells whether a handler ran.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        final HandlesEventDispatching dispatcher = component.getDispatchDelegate();
        boolean handled = false;
        for (final String componentName : new ArrayList<>(namesFor(dispatcher, eventName))) {
            handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
        }
        return handled;
    }

    private static Set<String> namesFor(HandlesEventDispatching dispatcher, String eventName) {
        return REGISTERED.getOrDefault(dispatcher, new HashMap<>()).getOrDefault(eventName, new LinkedHashSet<>());
    }
}
