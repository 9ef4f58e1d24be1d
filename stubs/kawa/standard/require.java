/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The running instance of the module class of that name: the one registered, else a new one. */
    public static Object find(String className) throws Exception {
        final Object registered = ModuleInfo.instanceOf(className);
        if (registered != null) {
            return registered;
        }
        final Object module = Class.forName(className).getConstructor().newInstance();
        ModuleInfo.register(module);
        return module;
    }
}
