/*
 * Stand-in for the component runtime that the screens are built on (no registry serves it): only
 * the members that the screens use, running on Android.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import java.math.BigDecimal;

import kawa.standard.Scheme;

/**
 * The runtime module of the screens: it sets and calls members of the current form's components
 * by name. In the live preview (the REPL, whose companion app is not rebuilt here) it also adds
 * components and bindings to the current form at once.
 */
public class runtime implements Runnable {
    /** Boolean.FALSE in a built app. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /** The current form. */
    public static Object $Stthis$Mnform$St;

    /** The module's definitions are the static members here: loading it has nothing more to do. */
    @Override
    public void run() {
    }

    /** Makes the active form the current form. */
    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** Coerces the value to the type (text, number or boolean) and calls the property's setter. */
    public static Object setAndCoerceProperty$Ex(Object componentName, Object propertyName, Object value,
                                                 Object type) throws Throwable {
        final Object coerced = coerce(value, type.toString());
        if (coerced == null) {
            throw new YailRuntimeError("The value " + value + " of " + componentName + "." + propertyName
                + " is not a " + type, "Coercion Error");
        }
        return call(componentName, propertyName, new Object[] {coerced});
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object argTypes)
        throws Throwable {
        // argTypes goes unused in this stub, so the arguments reach the method uncoerced, whereas
        // App Inventor's runtime coerces each argument to its listed type and signals an error
        // where one does not coerce.
        return call(componentName, methodName, ((LList) args).toArray());
    }

    public static void addToCurrentFormEnvironment(Object name, Object value) {
        currentForm().addToFormEnvironment((Symbol) name, value);
    }

    /**
     * Makes the component in its container now, stores it in the form's field of its name, binds
     * the name, and applies the component's properties.
     */
    public static Object addComponentWithinRepl(Object containerName, Object className, Object componentName,
                                                Object propertiesThunk) throws Throwable {
        final Form form = currentForm();
        final Object component = Invoke.make.apply2(className, component(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        form.addToFormEnvironment((Symbol) componentName, component);
        return Scheme.applyToArgs.apply1(propertiesThunk);
    }

    private static Form currentForm() {
        return (Form) $Stthis$Mnform$St;
    }

    /** The component of that name in the current form; the form's own name means the form. */
    private static Component component(Object name) {
        final Form form = currentForm();
        final Object found = name.toString().equals(form.getClass().getSimpleName())
            ? form : form.lookupInFormEnvironment((Symbol) name);
        if (!(found instanceof Component)) {
            throw new YailRuntimeError("There is no component named " + name, "Component Not Found");
        }
        return (Component) found;
    }

    private static Object call(Object componentName, Object memberName, Object[] args) throws Throwable {
        final Component component = component(componentName);
        try {
            return ((Procedure) GetNamedPart.getNamedPart.apply2(component, memberName)).applyN(args);
        } catch (NoSuchMethodException e) {
            throw new YailRuntimeError(componentName + " has no " + memberName + " that takes these values",
                "No Such Member");
        }
    }

    /** The value as the type, or null where it does not coerce. */
    private static Object coerce(Object value, String type) {
        switch (type) {
            case "text":
                return value == null ? null : value.toString();
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return new BigDecimal(String.valueOf(value).trim());
                } catch (NumberFormatException e) {
                    return null;
                }
            case "boolean":
                return value instanceof Boolean ? value : null;
            // Any other type passes through unchanged in this stub, whereas App Inventor's runtime
            // also coerces types such as list and component and refuses values that do not fit
            // them.
            default:
                return value;
        }
    }
}
