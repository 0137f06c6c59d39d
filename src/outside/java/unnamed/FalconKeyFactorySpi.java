/*
 * Falcon key factory that registers the falcon512 and falcon1024 identifiers with its base class.
 * It builds BouncyCastle Falcon key objects from decoded public and private key info. It turns
 * keys back into encoded specs: PKCS#8 for private keys and X.509 for public ones. Translation
 * accepts only Falcon keys and returns them as is.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.falcon.BCFalconPublicKey;

public final class FalconKeyFactorySpi extends KeyFactoryBase {
    /**
     * Filled once in the static block and handed to every instance through the constructor.
     */
    public static final HashSet supportedOids;

    static {
        HashSet hashSet = new HashSet();
        supportedOids = hashSet;
        hashSet.add(PqcObjectIdentifiers.falcon512);
        hashSet.add(PqcObjectIdentifiers.falcon1024);
    }

    public FalconKeyFactorySpi() {
        super(supportedOids);
    }

    @Override // unnamed.KeyFactoryBase
    public final PublicKey generatePublic(SubjectKeyInfo keyInfo) throws IOException {
        BCFalconPublicKey key = new BCFalconPublicKey();
        // The assignment inside the call decodes the key info and stores the result as a. Only
        // then is its parameters' name read, upper-cased and stored as b. A result that is not a
        // ByteArrayPayload fails the cast.
        key.b = StringUtils.toUpperCase((key.a = (ByteArrayPayload) PublicKeyFactoryHelper.createKey(keyInfo)).parameters.name);
        return key;
    }

    @Override // unnamed.KeyFactoryBase
    public final PrivateKey generatePrivate(PrivateKeyData keyData) throws IOException {
        BCFalconPrivateKey key = new BCFalconPrivateKey();
        // The decoded parameters must be FalconPrivateParams; the key also keeps the attributes
        // carried by the input.
        FalconPrivateParams params = (FalconPrivateParams) PrivateKeyFactoryHelper.createKey(keyData);
        key.d = keyData.attributes;
        key.a = params;
        key.b = StringUtils.toUpperCase(params.parameters.name);
        return key;
    }

    @Override // unnamed.KeyFactoryBase, java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class spec) throws InvalidKeySpecException {
        // A private key yields only a PKCS8 spec and a public key only an X509 spec. For example,
        // asking a public key for PKCS8EncodedKeySpec falls through to the unknown-specification
        // error below.
        if (key instanceof BCFalconPrivateKey) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(spec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            // Keys of any other type are rejected here, before the requested spec is looked at.
            if (!(key instanceof BCFalconPublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(spec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        throw new InvalidKeySpecException(ClassNameFormatter.format("Unknown key specification: ", spec, "."));
    }

    @Override // unnamed.KeyFactoryBase, java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Both Falcon key types come back as the same object; anything else throws
        // InvalidKeyException.
        if (!(key instanceof BCFalconPrivateKey)) {
            if (!(key instanceof BCFalconPublicKey)) {
                throw new InvalidKeyException("Unsupported key type");
            }
            return key;
        }
        return key;
    }
}
