/*
 * Bouncy Castle key parameter flagged as private through super(true) that keeps its own cloned
 * copy of a short array.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class ShortArrayPrimitive
    extends AsymmetricKeyParameter
{
    public final short[] values;

    public ShortArrayPrimitive(short[] values)
    {
        super(true);
        this.values = org.bouncycastle.util.Arrays.clone(values);
    }
}
