/*
 * Key factory for Dilithium keys that hands six supported OIDs to KeyFactoryBase. Encoded key info
 * is decoded through PublicKeyFactory or PrivateKeyFactory into parameters, which go into a new
 * Bouncy Castle key together with the parameter set name in upper case. Key specs can only be
 * exported as PKCS8 for private keys and X.509 for public keys, and translation accepts only keys
 * that already belong to these two classes.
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

import org.bouncycastle.pqc.jcajce.provider.dilithium.BCDilithiumPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.dilithium.BCDilithiumPublicKey;

public final class DilithiumKeyFactory
        extends KeyFactoryBase {
    /**
     * Filled once in the static block with the plain and AES variants of levels 2, 3 and 5, then
     * passed to the base constructor.
     */
    public static final HashSet supportedOids;

    static {
        supportedOids = new HashSet();
        supportedOids.add(PqcObjectIdentifiers.dilithium2);
        supportedOids.add(PqcObjectIdentifiers.dilithium3);
        supportedOids.add(PqcObjectIdentifiers.dilithium5);
        supportedOids.add(PqcObjectIdentifiers.dilithium2_aes);
        supportedOids.add(PqcObjectIdentifiers.dilithium3_aes);
        supportedOids.add(PqcObjectIdentifiers.dilithium5_aes);
    }

    public DilithiumKeyFactory() {
        super(supportedOids);
    }

    @Override
    public final PublicKey createPublicKey(SubjectPublicKeyInfo keyInfo) throws IOException {
        BCDilithiumPublicKey bCDilithiumPublicKey = new BCDilithiumPublicKey();
        // The cast throws ClassCastException if the key info decodes to anything other than
        // Dilithium public parameters.
        DilithiumPublicKeyParameters params = (DilithiumPublicKeyParameters) PublicKeyFactory.createKey(keyInfo);
        bCDilithiumPublicKey.a = params;
        bCDilithiumPublicKey.b = StringUtil.toUpperCase(params.parameters.name);
        return bCDilithiumPublicKey;
    }

    @Override
    public final PrivateKey createPrivateKey(PrivateKeyInfo keyInfo) throws IOException {
        BCDilithiumPrivateKey bCDilithiumPrivateKey = new BCDilithiumPrivateKey();
        DilithiumPrivateKeyParameters params = (DilithiumPrivateKeyParameters) PrivateKeyFactory.createKey(keyInfo);
        // Unlike the public path, the private key also keeps the attributes from the
        // PrivateKeyInfo.
        bCDilithiumPrivateKey.d = keyInfo.attributes;
        bCDilithiumPrivateKey.a = params;
        bCDilithiumPrivateKey.b = StringUtil.toUpperCase(params.parameters.name);
        return bCDilithiumPrivateKey;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof BCDilithiumPrivateKey) {
            // A private key asked for any other spec class falls through to the
            // unknown-specification exception below; the same holds for a public key and a
            // non-X.509 class.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (key instanceof BCDilithiumPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        } else {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }
        throw new InvalidKeySpecException(ClassNameFormatter.format("Unknown key specification: ", cls, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Keys are returned as they are; any other Key class, whatever its algorithm, is rejected.
        if (key instanceof BCDilithiumPrivateKey) {
            return key;
        }
        if (key instanceof BCDilithiumPublicKey) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
