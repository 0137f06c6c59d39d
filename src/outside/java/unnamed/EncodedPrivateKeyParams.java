/*
 * Private key parameters that keep the given spec and the key bytes as returned by
 * ByteArrayUtils.copy.
 */
package unnamed;

public final class EncodedPrivateKeyParams extends PrivateKeyParameters
{
    public final byte[] keyBytes;

    public EncodedPrivateKeyParams(PrivateKeyParametersSpec spec, byte[] keyBytes)
    {
        super(false, spec);

        this.keyBytes = ByteArrayUtils.copy(keyBytes);
    }
}
