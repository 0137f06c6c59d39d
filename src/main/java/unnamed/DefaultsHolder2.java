/*
 * Exposes one int constant, assigned zero when the class initializes.
 */
package unnamed;

public final class DefaultsHolder2 {
    public static final int ZERO_VALUE;

    static {
        ZERO_VALUE = 0;
        DefaultsHolder2.class.getClassLoader();
    }
}
