/*
 * Performs raw RSA modular exponentiation with the stored key. getByteLength reports the modulus
 * size in bytes, one less unless useCrt is set. decrypt raises the input to the key's exponent,
 * either directly or through the Chinese Remainder Theorem.
 */
package unnamed;

import java.math.BigInteger;

public final class RsaCipher {
    public RsaKey key;
    public boolean useCrt;

    public final int getByteLength() {
        int bitSize = this.key.modulus.bitLength();
        if (this.useCrt) {
            // A 2048-bit modulus gives (2048 + 7) / 8 = 256 bytes here and 255 on the other path;
            // a 2047-bit one also rounds up to 256.
            return (bitSize + 7) / 8;
        }
        return ((bitSize + 7) / 8) - 1;
    }

    public final BigInteger decrypt(BigInteger input) {
        RsaKey key = this.key;
        // Keys without CRT parts, or CRT keys with no public exponent, fall back to one modPow
        // over the full modulus.
        if (!(key instanceof RsaPrivateCrtKey) || ((RsaPrivateCrtKey) key).publicExponent == null) {
            return input.modPow(key.exponent, key.modulus);
        }
        // CRT exponentiation, checked by re-applying the public exponent
        RsaPrivateCrtKey rsaPrivateKey = (RsaPrivateCrtKey) key;
        BigInteger e = rsaPrivateKey.publicExponent;
        BigInteger p = rsaPrivateKey.p;
        BigInteger q = rsaPrivateKey.q;
        BigInteger coeff = rsaPrivateKey.qInv;
        BigInteger dP = rsaPrivateKey.dP;
        BigInteger dQ = rsaPrivateKey.dQ;
        BigInteger p1 = input.remainder(p).modPow(dP, p);
        BigInteger q1 = input.remainder(q).modPow(dQ, q);
        // Garner recombination: h = (p1 − q1) · qInv mod p is non-negative, and h · q + q1 lies
        // between 0 and p · q.
        BigInteger result = p1.subtract(q1).multiply(coeff).mod(p).multiply(q).add(q1);
        // Only an input below the modulus can be reproduced here, so an input that is too large or
        // negative also ends in the exception.
        if (result.modPow(e, rsaPrivateKey.modulus).equals(input)) {
            return result;
        }
        throw new IllegalStateException("RSA engine faulty decryption/signing detected");
    }
}
