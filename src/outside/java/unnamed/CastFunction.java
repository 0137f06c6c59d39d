/*
 * Converter that casts its input to CastTarget and returns the same object.
 */
package unnamed;

public final class CastFunction implements Converter2 {
    @Override
    public Object apply(Object p0) {
        CastTarget value = (CastTarget) p0;

        return value;
    }
}
