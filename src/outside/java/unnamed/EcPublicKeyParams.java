/*
 * Public key parameters that split a raw encoding into the two halves of an elliptic-curve point,
 * after checking that its length fits the curve's field size.
 */
package unnamed;

public final class EcPublicKeyParams extends PublicKeyParameters
{
    public final EcPoint publicKey;

    public EcPublicKeyParams(PublicKeyParametersSpec pSpec, byte[] encoding)
    {
        super(false, pSpec);

        int fieldSize = pSpec.curve.getFieldSize();
        // The encoding must be exactly two field-size blocks: with a field size of 32, it needs 64
        // bytes, split at index 32.
        int expectedLength = fieldSize * 2;

        if (encoding.length != expectedLength)
        {
            throw new IllegalArgumentException("public key encoding does not match parameters");
        }

        this.publicKey = new EcPoint(
            ByteArrayUtils.copyOfRange(encoding, 0, fieldSize),
            ByteArrayUtils.copyOfRange(encoding, fieldSize, expectedLength)
        );
    }
}
