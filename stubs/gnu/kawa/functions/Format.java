/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.kawa.functions;

public class Format {
    /** The format with each ~A replaced by the printed form of the next argument. */
    public static String formatToString(int column, String format, Object... args) {
        // This stub handles only ~A and ignores column, whereas Kawa's format handles every
        // directive.
        final StringBuilder text = new StringBuilder();
        int start = 0;
        int next = 0;
        for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start)) {
            text.append(format, start, at).append(args[next++]);
            start = at + 2;
        }
        return text.append(format.substring(start)).toString();
    }
}
