/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** Records the running instance of each module class. */
public class ModuleInfo {
    private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

    public static void register(Object module) {
        INSTANCES.put(module.getClass().getName(), module);
    }

    /** The instance registered for the class of that name, or null. */
    public static Object instanceOf(String className) {
        return INSTANCES.get(className);
    }
}
