/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** set-field!: (set-field! object name value) sets the public field of that name. */
public class SlotSet extends Procedure {
    public static final SlotSet set$Mnfield$Ex = new SlotSet();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // This stub sets public fields only, whereas Kawa also tries setter methods.
        args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
        return null;
    }
}
