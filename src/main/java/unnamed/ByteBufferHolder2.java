/*
 * Key parameter in BouncyCastle's asymmetric hierarchy that also carries a byte array and count.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class ByteBufferHolder2 extends AsymmetricKeyParameter {
    public byte[] data;
    public int count;

    public ByteBufferHolder2(boolean z) {
        super(z);
    }
}
