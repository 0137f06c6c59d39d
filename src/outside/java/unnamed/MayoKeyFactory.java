/*
 * Key factory for MAYO keys that registers four algorithm object ids with its base class and turns
 * encoded data into Bouncy Castle MAYO key objects. Public keys come from an ASN.1 reader and
 * private keys from a parsed private-key info, whose algorithm identifier is kept alongside the
 * decoded parameters. Key-spec export and key translation accept only the two MAYO key classes,
 * and translation returns the same object unchanged.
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

import org.bouncycastle.pqc.jcajce.provider.mayo.BCMayoPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.mayo.BCMayoPublicKey;

public final class MayoKeyFactory extends KeyFactoryBase {
    /**
     * Filled once by the static block before any constructor runs, then handed to the base class.
     */
    public static final HashSet ALGORITHM_OIDS = new HashSet();

    static {
        ALGORITHM_OIDS.add(MayoObjectIds.OID_A);
        ALGORITHM_OIDS.add(MayoObjectIds.OID_B);
        ALGORITHM_OIDS.add(MayoObjectIds.OID_C);
        ALGORITHM_OIDS.add(MayoObjectIds.OID_D);
    }

    public MayoKeyFactory() {
        super(ALGORITHM_OIDS);
    }

    @Override
    public final PublicKey decodePublicKey(Asn1Reader asn1Reader) throws IOException {
        // The key starts empty and gets its parameters from the parser; a parse failure propagates
        // as IOException and no key is returned.
        BCMayoPublicKey publicKey = new BCMayoPublicKey();
        publicKey.a = (EncodedPrivateKeyParams) KeyParamsDecoder.parse(asn1Reader);
        return publicKey;
    }

    @Override
    public final PrivateKey decodePrivateKey(PrivateKeyInfo privateKeyInfo) throws IOException {
        BCMayoPrivateKey privateKey = new BCMayoPrivateKey();
        // The algorithm identifier is stored before parsing, so the key keeps the identifier it
        // was encoded with.
        privateKey.b = privateKeyInfo.algorithmId;
        privateKey.a = (EncodedKey) PrivateKeyParamsDecoder.parse(privateKeyInfo);
        return privateKey;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof BCMayoPrivateKey) {
            // isAssignableFrom needs cls to be PKCS8EncodedKeySpec or a subclass of it; passing
            // KeySpec.class is false and ends in "Unknown key specification".
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else if (!(key instanceof BCMayoPublicKey)) {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        } else if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
            return new X509EncodedKeySpec(key.getEncoded());
        }
        throw new InvalidKeySpecException(ClassNameFormatter.format("Unknown key specification: ", cls, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Both MAYO key classes are returned as the same object without conversion; any other key
        // throws InvalidKeyException.
        if (!(key instanceof BCMayoPrivateKey)) {
            if (key instanceof BCMayoPublicKey) {
                return key;
            }
            throw new InvalidKeyException("Unsupported key type");
        }
        return key;
    }
}
