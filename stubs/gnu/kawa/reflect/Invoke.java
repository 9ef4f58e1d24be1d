/*
 * Stand-in for the Kawa Scheme runtime that the compiled screens call (no registry serves the
 * version they are written against): only the members that the screens use.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

/** make: (make class-name arg ...) builds an instance through a public constructor. */
public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    private static final Object NOT_CONVERTIBLE = new Object();

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // This stub takes only a class name, because a Class object's toString begins with "class
        // " and fails forName, whereas Kawa's make also accepts a type.
        final Class<?> type = Class.forName(args[0].toString());
        final Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
        // This stub takes the first constructor that accepts the arguments, in getConstructors'
        // unspecified order, whereas Kawa picks the most specific one.
        for (final Constructor<?> constructor : type.getConstructors()) {
            final Object[] converted = convertArguments(constructor.getParameterTypes(), constructorArgs);
            if (converted != null) {
                try {
                    return constructor.newInstance(converted);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException("No constructor of " + type.getName() + " takes these arguments");
    }

    /**
     * The arguments converted to the parameter types, or null where they do not fit: a number
     * becomes the int, long, float or double that a parameter takes, and a string a String.
     */
    public static Object[] convertArguments(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        final Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = convert(args[i], types[i]);
            if (converted[i] == NOT_CONVERTIBLE) {
                return null;
            }
        }
        return converted;
    }

    private static Object convert(Object value, Class<?> type) {
        final Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        if (value instanceof Number && !boxed.isInstance(value)) {
            final Number number = (Number) value;
            if (boxed == Integer.class) {
                return number.intValue();
            } else if (boxed == Long.class) {
                return number.longValue();
            } else if (boxed == Float.class) {
                return number.floatValue();
            } else if (boxed == Double.class) {
                return number.doubleValue();
            }
        }
        if (value instanceof CharSequence && boxed == String.class) {
            return value.toString();
        }
        return (value == null ? !type.isPrimitive() : boxed.isInstance(value)) ? value : NOT_CONVERTIBLE;
    }
}
