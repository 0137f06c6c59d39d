/*
 * Holds INITIAL_VALUE, which a static initializer sets to zero.
 */
package unnamed;

public final class ConstantsHolder3 {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        ConstantsHolder3.class.getClassLoader();
    }
}
