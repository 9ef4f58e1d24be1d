/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.expr;

/** A language whose conventions the running code follows. */
public abstract class Language {
    private static Language defaults;

    public static void setDefaults(Language language) {
        // This stub only stores the language, whereas Kawa's setDefaults also makes it the current
        // language.
        defaults = language;
    }
}
