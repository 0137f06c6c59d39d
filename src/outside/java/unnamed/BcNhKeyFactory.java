/*
 * Key factory service for NewHope keys that converts between encoded key specs and the library's
 * NewHope key objects. The engineGeneratePrivate and engineGeneratePublic methods accept only
 * PKCS#8 and X.509 specs respectively. They parse the bytes into key-info structures and pass them
 * to decodePrivateKey and decodePublicKey, which create empty key objects and fill their fields
 * from parameter factories. Any failure during parsing or decoding becomes an
 * InvalidKeySpecException. engineGetKeySpec wraps a key's own encoding in the matching spec, and
 * engineTranslateKey accepts only NewHope keys, returning them unchanged.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.pqc.jcajce.provider.newhope.BCNHPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.newhope.BCNHPublicKey;

public final class BcNhKeyFactory extends KeyFactorySpi implements KeyFactoryHelper {
    @Override
    public final PublicKey decodePublicKey(final EncodedPublicKeyInfo keyInfo) throws IOException {
        final BCNHPublicKey key = new BCNHPublicKey();
        // The factory result is cast to NewHope public parameters; key info for another algorithm
        // fails here with ClassCastException, which the generate methods rewrap as
        // InvalidKeySpecException.
        key.a = (NewHopePublicKeyParameters)PublicKeyParametersFactory.createKey(keyInfo);
        return key;
    }

    @Override
    public final PrivateKey decodePrivateKey(final EncodedPrivateKeyInfo keyInfo) throws IOException {
        final BCNHPrivateKey key = new BCNHPrivateKey();
        // The key-info attributes are kept on the private key alongside its parameters.
        key.b = keyInfo.attributes;
        key.a = (NewHopePrivateKeyParameters)PrivateKeyParametersFactory.createKey(keyInfo);
        return key;
    }

    @Override
    public final PrivateKey engineGeneratePrivate(final KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            final byte[] encoded = ((PKCS8EncodedKeySpec)keySpec).getEncoded();
            try {
                // The private path first parses the bytes into an ASN.1 primitive, while the
                // public path hands the raw bytes to getInstance.
                return this.decodePrivateKey(EncodedPrivateKeyInfo.getInstance(Asn1Primitive.fromByteArray(encoded)));
            }
            catch (Exception ex) {
                // Only ex.toString() is carried into the new exception; the original is not
                // attached as its cause.
                throw new InvalidKeySpecException(ex.toString());
            }
        }
        throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
    }

    @Override
    public final PublicKey engineGeneratePublic(final KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            final byte[] encoded = ((X509EncodedKeySpec)keySpec).getEncoded();
            try {
                return this.decodePublicKey(EncodedPublicKeyInfo.getInstance(encoded));
            }
            catch (Exception ex) {
                throw new InvalidKeySpecException(ex.toString());
            }
        }
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(final Key key, final Class clazz) throws InvalidKeySpecException {
        if (key instanceof BCNHPrivateKey) {
            // A private key asked for any spec other than PKCS8EncodedKeySpec or one of its
            // subclasses falls through to the exception at the end.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else {
            if (!(key instanceof BCNHPublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
            }
            // Likewise, a public key yields only X509EncodedKeySpec or its subclasses; any other
            // requested class throws below.
            if (X509EncodedKeySpec.class.isAssignableFrom(clazz)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        throw new InvalidKeySpecException(ClassNameFormatter.format("Unknown key specification: ", clazz, "."));
    }

    @Override
    public final Key engineTranslateKey(final Key key) throws InvalidKeyException {
        // Both accepted branches return the same object they were given; no conversion takes
        // place.
        if (!(key instanceof BCNHPrivateKey)) {
            if (!(key instanceof BCNHPublicKey)) {
                throw new InvalidKeyException("Unsupported key type");
            }
            return key;
        }
        else {
            return key;
        }
    }
}
