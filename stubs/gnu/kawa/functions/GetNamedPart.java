/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** object:name: gives a procedure that calls the object's public method of that name. */
public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    @Override
    public Object applyN(Object[] args) {
        final Object target = args[0];
        final String name = args[1].toString();
        return new Procedure() {
            @Override
            public Object applyN(Object[] methodArgs) throws Throwable {
                // This stub searches only the public methods and takes the first overload whose
                // parameters accept the arguments, whereas Kawa's GetNamedPart also resolves
                // fields.
                for (final Method method : target.getClass().getMethods()) {
                    final Object[] converted = method.getName().equals(name)
                        ? Invoke.convertArguments(method.getParameterTypes(), methodArgs) : null;
                    if (converted != null) {
                        try {
                            return method.invoke(target, converted);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                }
                throw new NoSuchMethodException("No method " + name + " of " + target.getClass().getName()
                    + " takes these arguments");
            }
        };
    }
}
