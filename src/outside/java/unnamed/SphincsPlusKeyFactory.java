/*
 * Key factory for SPHINCS+ keys that turns encoded key specs into Bouncy Castle SPHINCS+ key
 * objects and back. Generating a private key needs a PKCS8EncodedKeySpec, parsed as ASN.1 into a
 * private-key info and then decoded; generating a public key needs an X509EncodedKeySpec, read
 * through an ASN.1 reader. Any exception while decoding is rethrown as InvalidKeySpecException
 * carrying only the original's text. Export and translation accept only the two SPHINCS+ key
 * classes.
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

import org.bouncycastle.pqc.jcajce.provider.sphincsplus.BCSPHINCSPlusPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.BCSPHINCSPlusPublicKey;

public final class SphincsPlusKeyFactory extends KeyFactorySpi implements KeyFactoryHelper {
    @Override
    public final PublicKey decodePublicKey(Asn1Reader asn1Reader) throws IOException {
        BCSPHINCSPlusPublicKey publicKey = new BCSPHINCSPlusPublicKey();
        // The key starts empty and takes its parameters from the parser; parse errors propagate as
        // IOException.
        publicKey.a = (EcPublicKeyParams) KeyParamsDecoder.parse(asn1Reader);
        return publicKey;
    }

    @Override
    public final PrivateKey decodePrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        BCSPHINCSPlusPrivateKey privateKey = new BCSPHINCSPlusPrivateKey();
        // The algorithm identifier is stored before parsing, so the key keeps the identifier it
        // was encoded with.
        privateKey.b = privateKeyInfo.algorithmId;
        privateKey.a = (PrivateKeyParams) PrivateKeyParamsDecoder.parse(privateKeyInfo);
        return privateKey;
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // A null spec fails instanceof and then throws NullPointerException at getClass() in the
        // message, not InvalidKeySpecException.
        if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
        }
        try {
            // Bytes are first parsed as an ASN.1 primitive, then read as a private-key info, then
            // decoded; a failure at any step lands in the catch below.
            return decodePrivateKey(PrivateKeyInfo.fromPrimitive(Asn1Primitive.fromBytes(((PKCS8EncodedKeySpec) keySpec).getEncoded())));
        } catch (Exception e) {
            // Only e.toString() is kept; the original exception is not attached as the cause.
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Unlike the private path, the message concatenates the spec itself, so a null spec yields
        // "Unknown key specification: null." as an InvalidKeySpecException.
        if (!(keySpec instanceof X509EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
        try {
            return decodePublicKey(Asn1Reader.fromBytes(((X509EncodedKeySpec) keySpec).getEncoded()));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof BCSPHINCSPlusPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (!(key instanceof BCSPHINCSPlusPublicKey)) {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        } else if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
            return new X509EncodedKeySpec(key.getEncoded());
        }
        throw new InvalidKeySpecException(ClassNameFormatter.format("Unknown key specification: ", cls, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Both SPHINCS+ key classes are returned as the same object without conversion; any other
        // key throws InvalidKeyException.
        if (!(key instanceof BCSPHINCSPlusPrivateKey)) {
            if (key instanceof BCSPHINCSPlusPublicKey) {
                return key;
            }
            throw new InvalidKeyException("Unsupported key type");
        }
        return key;
    }
}
