/*
 * Bouncy Castle key parameter that adds a public byte array and int position; the constructor
 * leaves both unset.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class ByteBufferHolder extends AsymmetricKeyParameter
{
    public byte[] buffer;
    public int    position;
    public ByteBufferHolder(boolean persistent)
    {
        super(persistent);
    }
}
