/*
 * Converter2 that maps a ContextQueryBase to the simple class name of its value; buildMessage
 * joins prefix, number and suffix, so (3, "a", "b") gives "a3b".
 */
package unnamed;

public final class ClassNameMapper implements Converter2 {
    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    @Override
    public Object apply(Object arg) {
        return ((ContextQueryBase) arg).getValue().getClass().getSimpleName();
    }
}
