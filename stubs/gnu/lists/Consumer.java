/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.lists;

/** Where a Scheme body writes its values. */
public interface Consumer {
    void writeObject(Object value);
}
