/*
 * Key parameters that hold an algorithm name and a byte payload, passing false to the superclass.
 */
package unnamed;

public final class EncodedSecretKey extends AlgorithmKeyParameters {
    public final byte[] payload;

    public EncodedSecretKey(String algorithm, byte[] payload) {
        super(false, algorithm);
        this.payload = ByteArrayUtils.clone(payload);
    }
}
