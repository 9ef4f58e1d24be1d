/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.lists;

/** A cons cell. */
public class Pair extends LList {
    private final Object car;
    private Object cdr;

    public Pair(Object car, Object cdr) {
        this.car = car;
        this.cdr = cdr;
    }

    public static Pair make(Object car, Object cdr) {
        return new Pair(car, cdr);
    }

    public Object getCar() {
        return car;
    }

    public Object getCdr() {
        return cdr;
    }

    /**
     * No setCar here and setCdr is package-private; Kawa's Pair makes both public.
     */
    void setCdr(Object cdr) {
        this.cdr = cdr;
    }
}
