/*
 * Key factory for Kyber and ML-KEM keys, built on a base class that receives the set of accepted
 * algorithm identifiers. It turns decoded key info into Bouncy Castle Kyber key objects, parsing
 * parameters through the params factories and storing them with a normalized parameter-set name;
 * private keys also keep the info's attributes. It exports private keys only as PKCS#8 specs and
 * public keys only as X.509 specs. It translates only keys that are already of those two classes.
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

import org.bouncycastle.pqc.jcajce.provider.kyber.BCKyberPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.kyber.BCKyberPublicKey;

public final class KyberKeyFactory extends KeyFactoryBase {
    /**
     * Filled once in the static block with three Kyber and three ML-KEM identifiers. Every
     * instance passes this same set to its superclass.
     */
    public static final HashSet supportedOids;

    static {
        HashSet hashSet = new HashSet();
        supportedOids = hashSet;
        hashSet.add(PqcObjectIdentifiers.kyber512);
        supportedOids.add(PqcObjectIdentifiers.kyber768);
        supportedOids.add(PqcObjectIdentifiers.kyber1024);
        supportedOids.add(NistObjectIdentifiers.mlKem512);
        supportedOids.add(NistObjectIdentifiers.mlKem768);
        supportedOids.add(NistObjectIdentifiers.mlKem1024);
    }

    @Override
    public final PublicKey generatePublic(PublicKeyInfo publicKeyInfo) throws IOException {
        BCKyberPublicKey bCKyberPublicKey = new BCKyberPublicKey();
        // The cast requires the parsed parameters to be Kyber public parameters; any other result
        // fails with ClassCastException.
        KyberPublicKeyParams params = (KyberPublicKeyParams) PublicKeyParamsFactory.create(publicKeyInfo);
        bCKyberPublicKey.a = params;
        bCKyberPublicKey.b = KeyNames.normalize(params.parameters.name);
        return bCKyberPublicKey;
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo privateKeyInfo) throws IOException {
        BCKyberPrivateKey bCKyberPrivateKey = new BCKyberPrivateKey();
        bCKyberPrivateKey.c = privateKeyInfo.attributes;
        KyberPrivateKeyParams params = (KyberPrivateKeyParams) PrivateKeyParamsFactory.create(privateKeyInfo);
        bCKyberPrivateKey.a = params;
        // The stored name comes from the parameter set through KeyNames.normalize, so keys with
        // equal parameters get equal names.
        bCKyberPrivateKey.b = KeyNames.normalize(params.parameters.name);
        return bCKyberPrivateKey;
    }

    public KyberKeyFactory() {
        super(supportedOids);
    }

    @Override // java.security.KeyFactorySpi
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof BCKyberPrivateKey) {
            // Matches only when cls is PKCS8EncodedKeySpec or a subclass of it. Asking for KeySpec
            // itself falls through to the unknown-specification error.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        } else {
            if (!(key instanceof BCKyberPublicKey)) {
                throw new InvalidKeySpecException("Unsupported key type: " + String.valueOf(key.getClass()) + ".");
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        // Reached when a supported key asks for the wrong encoding, for example a public key with
        // PKCS8EncodedKeySpec.
        throw new InvalidKeySpecException(ClassNameFormatter.format("Unknown key specification: ", cls, "."));
    }

    @Override // java.security.KeyFactorySpi
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Returns the same object unchanged; keys of other classes are rejected rather than
        // converted.
        if ((key instanceof BCKyberPrivateKey) || (key instanceof BCKyberPublicKey)) {
            return key;
        }
        throw new InvalidKeyException("Unsupported key type");
    }
}
