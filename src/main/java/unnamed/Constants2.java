/*
 * Holds the int constant ZERO, which javac inlines into any caller.
 */
package unnamed;

public final class Constants2 {

    public static final int ZERO = 0;
}
