/*
 * holds INITIAL_VALUE, a static int constant set to zero at class load
 */
package unnamed;

public final class MathConstants2 {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        Math.pow(10.0, 6.0);
    }
}
