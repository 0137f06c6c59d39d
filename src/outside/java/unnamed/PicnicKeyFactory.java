/*
 * Converts between encoded key specifications and Picnic key objects for the JCA KeyFactory SPI.
 * engineGeneratePrivate takes PKCS8 bytes, parses them as ASN.1 into a PrivateKeyInfo and passes
 * that to decodePrivateKey. engineGeneratePublic takes X.509 bytes through PublicKeyInfo into
 * decodePublicKey. Each decode method creates an empty key object and fills its parameter fields
 * from the matching params factory. engineGetKeySpec reverses the process using the key's
 * getEncoded bytes.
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

import org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.picnic.BCPicnicPublicKey;

public final class PicnicKeyFactory extends KeyFactorySpi implements KeyFactoryHelper {
    @Override
    public final PublicKey decodePublicKey(PublicKeyInfo subjectPublicKeyInfo) throws IOException {
        BCPicnicPublicKey key = new BCPicnicPublicKey();
        // Fails with ClassCastException if the factory returns parameters of another type. Through
        // engineGeneratePublic that surfaces as InvalidKeySpecException.
        key.a = (SignedDataRequest) PublicKeyParamsFactory.createKey(subjectPublicKeyInfo);
        return key;
    }

    @Override
    public final PrivateKey decodePrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        BCPicnicPrivateKey key = new BCPicnicPrivateKey();
        // The attributes from the PrivateKeyInfo are kept on the key alongside the parsed
        // parameters.
        key.b = privateKeyInfo.attributes;
        key.a = (ByteArrayHolder) PrivateKeyParamsFactory.createKey(privateKeyInfo);
        return key;
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS8 input is accepted. An X.509 spec passed here is rejected with the spec's
        // class named in the message.
        if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unsupported key specification: " + String.valueOf(keySpec.getClass()) + ".");
        }
        byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
        // Any parse or decode failure, including a bad cast inside decodePrivateKey, reaches
        // callers only as InvalidKeySpecException, with the cause's toString as its message.
        try {
            return decodePrivateKey(PrivateKeyInfo.getInstance(Asn1Primitive.fromByteArray(encoded)));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Only X.509 input is accepted. The message names the spec through its toString, unlike
        // the private path, which uses the class.
        if (!(keySpec instanceof X509EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
        byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
        try {
            return decodePublicKey(PublicKeyInfo.getInstance(encoded));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // A private key asked for a non-PKCS8 class, or a public key asked for a non-X.509 class,
        // falls through to the final error. For example, a BCPicnicPublicKey with
        // PKCS8EncodedKeySpec.class ends there.
        if (key instanceof BCPicnicPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            if (!(key instanceof BCPicnicPublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + String.valueOf(key.getClass()) + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        throw new InvalidKeySpecException(ClassNameFormatter.format("Unknown key specification: ", cls, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Only Picnic private and public keys are accepted, and both are returned as given without
        // any conversion.
        if (!(key instanceof BCPicnicPrivateKey)) {
            if (!(key instanceof BCPicnicPublicKey)) {
                throw new InvalidKeyException("Unsupported key type");
            }
            return key;
        }
        return key;
    }
}
