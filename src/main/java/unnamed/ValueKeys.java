/*
 * Six distinct KEMParameters instances with no state of their own, created once at class load and
 * told apart only by reference.
 */
package unnamed;

import org.bouncycastle.pqc.crypto.KEMParameters;

public final class ValueKeys implements KEMParameters {
    public static final ValueKeys keyA = new ValueKeys();
    public static final ValueKeys keyB = new ValueKeys();
    public static final ValueKeys keyC = new ValueKeys();
    public static final ValueKeys keyD = new ValueKeys();
    public static final ValueKeys keyE = new ValueKeys();
    public static final ValueKeys keyF = new ValueKeys();
}
