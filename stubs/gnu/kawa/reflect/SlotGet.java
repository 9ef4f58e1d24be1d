/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/** field: (field object name) reads the public field of that name. */
public class SlotGet extends Procedure {
    public static final SlotGet field = new SlotGet();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // This stub reads public fields only, whereas Kawa also tries getter methods.
        return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
}
