/*
 * JCA key factory for Bouncy Castle BIKE keys: it turns PKCS#8 and X.509 encodings into
 * BCBIKEPrivateKey and BCBIKEPublicKey objects and back. The engine methods check the spec type,
 * decode the bytes into key-info structures and hand them to createPrivateKey or createPublicKey,
 * which fill fresh key objects with parameters decoded by the PQC key factories. Any decoding
 * failure comes out as InvalidKeySpecException carrying the cause's toString.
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

import org.bouncycastle.pqc.jcajce.provider.bike.BCBIKEPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.bike.BCBIKEPublicKey;

public final class BikeKeyFactory extends KeyFactorySpi implements KeyFactoryHelper {
    @Override
    public final PublicKey createPublicKey(PublicKeyInfo publicKeyInfo) throws IOException {
        BCBIKEPublicKey publicKey = new BCBIKEPublicKey();
        // The cast fails with ClassCastException if the encoding decodes to other parameters;
        // engineGeneratePublic turns that into InvalidKeySpecException.
        publicKey.a = (BikePublicKeyParameters) PqcPublicKeyFactory.createKey(publicKeyInfo);
        return publicKey;
    }

    @Override
    public final PrivateKey createPrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        BCBIKEPrivateKey privateKey = new BCBIKEPrivateKey();
        privateKey.b = privateKeyInfo.attributes;
        privateKey.a = (ByteArrayConcatenation) PqcPrivateKeyFactory.createKey(privateKeyInfo);
        return privateKey;
    }

    @Override // java.security.KeyFactorySpi
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS#8 specs are accepted; other KeySpec types are refused before any decoding.
        if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unsupported key specification: " + String.valueOf(keySpec.getClass()) + ".");
        }
        byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
        try {
            // The bytes are parsed as an ASN.1 primitive first, then read as private key info;
            // catching Exception also converts runtime errors from casts or bad structure.
            return createPrivateKey(PrivateKeyInfo.getInstance(Asn1Primitive.fromByteArray(encoded)));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override // java.security.KeyFactorySpi
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (!(keySpec instanceof X509EncodedKeySpec)) {
            throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
        }
        byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
        try {
            return createPublicKey(PublicKeyInfo.getInstance(encoded));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof BCBIKEPrivateKey) {
            // A private key is only exported as a PKCS#8 spec and a public key only as X.509; any
            // other requested class falls through to the final throw.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCBIKEPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Keys of other classes are refused before the spec class is considered.
            throw new InvalidKeySpecException("Unsupported key type: " + String.valueOf(key.getClass()) + ".");
        }
        throw new InvalidKeySpecException(ClassNameFormatter.format("Unknown key specification: ", cls, "."));
    }

    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Keys of either BIKE class are returned unchanged; no conversion from other key classes
        // is attempted.
        if (key instanceof BCBIKEPrivateKey) {
            return key;
        }
        if (key instanceof BCBIKEPublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
