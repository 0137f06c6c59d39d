/*
 * Key factory for XMSS keys. It decodes PKCS#8 and X.509 encodings into BCXMSSPrivateKey and
 * BCXMSSPublicKey objects, and re-encodes those keys into the matching spec classes. The engine
 * methods check the spec type, decode the bytes, then delegate to generatePrivate or
 * generatePublic, which fill the key objects' fields from parsed parameters. Any failure while
 * decoding is rethrown as InvalidKeySpecException carrying the original exception's text.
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

import org.bouncycastle.pqc.jcajce.provider.xmss.BCXMSSPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.xmss.BCXMSSPublicKey;

public final class XmssKeyFactory extends KeyFactorySpi implements KeyFactoryHelper {
    @Override
    public final PublicKey generatePublic(PublicKeyInfo keyInfo) throws IOException {
        BCXMSSPublicKey bCXMSSPublicKey = new BCXMSSPublicKey();
        XmssPublicParams params = (XmssPublicParams) PublicKeyParamsFactory.createKey(keyInfo);
        bCXMSSPublicKey.a = params;
        bCXMSSPublicKey.b = DigestNames.nameOf(params.treeDigest);
        return bCXMSSPublicKey;
    }

    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        // Only PKCS8EncodedKeySpec is accepted. Any other spec class is rejected, and its class
        // appears in the message.
        if (!(keySpec instanceof PKCS8EncodedKeySpec)) {
            throw new InvalidKeySpecException("unsupported key specification: " + keySpec.getClass() + ".");
        }
        byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
        try {
            // The bytes are parsed as an ASN.1 primitive first and then read as a PrivateKeyInfo.
            // Any exception from either step or from generatePrivate becomes an
            // InvalidKeySpecException.
            return generatePrivate(PrivateKeyInfo.getInstance(Asn1Primitive.fromByteArray(encoded)));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        // Only X509EncodedKeySpec is accepted. Unlike the private path, the message includes the
        // spec object itself.
        if (!(keySpec instanceof X509EncodedKeySpec)) {
            throw new InvalidKeySpecException("unknown key specification: " + keySpec + ".");
        }
        byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
        try {
            // The encoded bytes are parsed straight into a PublicKeyInfo, without the separate
            // ASN.1 step used for private keys.
            return generatePublic(PublicKeyInfo.getInstance(encoded));
        } catch (Exception e) {
            throw new InvalidKeySpecException(e.toString());
        }
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        // A private key can only produce PKCS8EncodedKeySpec or a subclass of it. Any other
        // requested class reaches the final throw.
        if (key instanceof BCXMSSPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Keys that are neither BC XMSS private nor BC XMSS public are rejected before the
            // requested class is checked.
            if (!(key instanceof BCXMSSPublicKey)) {
                throw new InvalidKeySpecException("unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        // This is reached when a supported key asks for the wrong spec class. For example, a
        // BCXMSSPublicKey with PKCS8EncodedKeySpec.class ends up here.
        throw new InvalidKeySpecException(ClassNameFormatter.format("unknown key specification: ", cls, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Both BC XMSS key types are returned as the same object, without conversion. Every other
        // key is rejected.
        if (key instanceof BCXMSSPrivateKey) {
            return key;
        }
        if (key instanceof BCXMSSPublicKey) {
            return key;
        }
        throw new InvalidKeyException("unsupported key type");
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo) throws IOException {
        BCXMSSPrivateKey bCXMSSPrivateKey = new BCXMSSPrivateKey();
        bCXMSSPrivateKey.c = keyInfo.attributes;
        // The tree digest's algorithm identifier is read from the parameters in the key's
        // algorithm identifier, not from the key body.
        bCXMSSPrivateKey.b = XmssKeyParams.getInstance(keyInfo.algorithm.parameters).treeDigest.algorithm;
        // The private key parameters come from the same PrivateKeyInfo and are cast to the XMSS
        // class, so input of another algorithm fails at this cast.
        bCXMSSPrivateKey.a = (org.bouncycastle.pqc.crypto.xmss.g) PrivateKeyParamsFactory.createKey(keyInfo);
        return bCXMSSPrivateKey;
    }
}
