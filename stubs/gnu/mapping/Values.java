/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.mapping;

import gnu.lists.Consumer;

/** Multiple values; empty is "no value". */
public class Values {
    public static final Values empty = new Values();

    private final Object[] values;

    private Values(Object... values) {
        this.values = values;
    }

    /** Writes each of several values, or a single value, to out. */
    public static void writeValues(Object value, Consumer out) {
        if (value instanceof Values) {
            for (final Object each : ((Values) value).values) {
                out.writeObject(each);
            }
        } else {
            out.writeObject(value);
        }
    }
}
