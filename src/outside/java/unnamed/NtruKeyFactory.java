/*
 * JCA KeyFactorySpi for NTRU keys that converts X.509 and PKCS#8 encoded specs into BC NTRU key
 * objects and back. engineGeneratePublic and engineGeneratePrivate parse the bytes into key-info
 * structures and pass them to decodePublicKey or decodePrivateKey, which fill fields on a key
 * built with the no-arg constructor. Any parse or decode failure becomes an
 * InvalidKeySpecException that keeps only the text of the original exception. engineGetKeySpec
 * goes the other way through getEncoded, and engineTranslateKey accepts only keys that already
 * belong to one of the two NTRU classes.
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

import org.bouncycastle.pqc.jcajce.provider.ntru.BCNTRUPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.ntru.BCNTRUPublicKey;

public final class NtruKeyFactory extends KeyFactorySpi implements KeyFactoryHelper {
  @Override
  public final PublicKey decodePublicKey(EncodedPublicKeyInfo keyInfo) throws IOException {
    BCNTRUPublicKey key = new BCNTRUPublicKey();
    key.a = (NtruPublicParams) PublicKeyParamsFactory.fromKeyInfo(keyInfo);
    return key;
  }

  @Override
  public final PrivateKey decodePrivateKey(EncodedPrivateKeyInfo keyInfo) throws IOException {
    BCNTRUPrivateKey key = new BCNTRUPrivateKey();
    // The private key gets the info's attributes as well as its parameters; the public key gets
    // only its parameters.
    key.b = keyInfo.attributes;
    key.a = (ByteArrayPayload2) PrivateKeyParamsFactory.fromKeyInfo(keyInfo);
    return key;
  }

  @Override
  public final PrivateKey engineGeneratePrivate(KeySpec spec) throws InvalidKeySpecException {
    // Only PKCS#8 is accepted; the error for any other spec names the spec's class.
    if (spec instanceof PKCS8EncodedKeySpec) {
      byte[] encoded = ((PKCS8EncodedKeySpec)spec).getEncoded();

      try {
        // The private path wraps the bytes with Asn1Primitive.fromBytes before parsing, while the
        // public path hands the raw bytes to EncodedPublicKeyInfo.parse.
        return this.decodePrivateKey(EncodedPrivateKeyInfo.parse(Asn1Primitive.fromBytes(encoded)));
      } catch (Exception e) {
        throw new InvalidKeySpecException(e.toString());
      }
    } else {
      throw new InvalidKeySpecException("Unsupported key specification: " + spec.getClass() + ".");
    }
  }

  @Override
  public final PublicKey engineGeneratePublic(KeySpec spec) throws InvalidKeySpecException {
    if (spec instanceof X509EncodedKeySpec) {
      byte[] encoded = ((X509EncodedKeySpec)spec).getEncoded();

      try {
        return this.decodePublicKey(EncodedPublicKeyInfo.parse(encoded));
      } catch (Exception e) {
        throw new InvalidKeySpecException(e.toString());
      }
    } else {
      // This message appends the spec object itself (its toString), whereas the private path
      // appends its class.
      StringBuilder message = new StringBuilder("Unknown key specification: ");
      message.append(spec);
      message.append(".");
      throw new InvalidKeySpecException(message.toString());
    }
  }

  @Override
  public final KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
    // A private key can only be exported as PKCS#8; for example, asking for
    // X509EncodedKeySpec.class falls through to the final throw, which says "Unknown key
    // specification".
    if (key instanceof BCNTRUPrivateKey) {
      // isAssignableFrom also accepts subclasses of PKCS8EncodedKeySpec as the requested class.
      if (PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
        return new PKCS8EncodedKeySpec(key.getEncoded());
      }
    } else {
      if (!(key instanceof BCNTRUPublicKey)) {
        StringBuilder message = new StringBuilder("Unsupported key type: ");
        message.append(key.getClass());
        message.append(".");
        throw new InvalidKeySpecException(message.toString());
      }

      // A public key only matches X.509 or its subclasses; any other requested class reaches the
      // final throw.
      if (X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
        return new X509EncodedKeySpec(key.getEncoded());
      }
    }

    throw new InvalidKeySpecException(TextJoiner.join("Unknown key specification: ", specClass, "."));
  }

  @Override
  public final Key engineTranslateKey(Key key) throws InvalidKeyException {
    if (!(key instanceof BCNTRUPrivateKey)) {
      if (!(key instanceof BCNTRUPublicKey)) {
        throw new InvalidKeyException("Unsupported key type");
      }
    }

    // A key of either NTRU class is returned as the same instance, with no conversion.
    return key;
  }
}
