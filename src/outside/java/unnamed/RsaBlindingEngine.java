/*
 * Wraps an RSA core with input checks, blinding of private-key operations and output sizing. init
 * unwraps an optional random source, sets the core's direction and key, and keeps the key locally.
 * processBlock needs init first; it checks the input's length and value, and for a private key
 * with a public exponent it multiplies the input by blind^e, runs the core and multiplies by
 * blind's inverse. It then trims or pads the result.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.DataLengthException;

public final class RsaBlindingEngine implements BlockCipher {
    public RsaCipher core;
    public RsaKeyParameters key;

    /**
     * Set only for private keys; the blinding value is drawn from it.
     */
    public SecureRandom random;

    public static final BigInteger ONE = BigInteger.valueOf(1);

    @Override // unnamed.BlockCipher
    public final void init(boolean z, KemParameterSet kemParameterSet) {
        SecureRandom secureRandom;
        // A ParametersWithRandom is unwrapped once: its random source is kept and its inner
        // parameters become the key.
        if (kemParameterSet instanceof ParametersWithRandom) {
            ParametersWithRandom parametersWithRandom = (ParametersWithRandom) kemParameterSet;
            secureRandom = parametersWithRandom.random;
            kemParameterSet = parametersWithRandom.parameters;
        } else {
            secureRandom = null;
        }
        RsaCipher engine = this.core;
        KemParameterSet engineParameters = kemParameterSet;
        if (kemParameterSet instanceof ParametersWithRandom) {
            engine.getClass();
            engineParameters = ((ParametersWithRandom) kemParameterSet).parameters;
        }
        // processBlock later reads the direction and the modulus back from the core for its size
        // checks.
        engine.forEncryption = z;
        engine.key = (RsaKeyParameters) engineParameters;
        engine.key.modulus.bitLength();
        boolean isPrivate = engine.key.isPrivate;
        SecureRng.provider.get().getClass();
        RsaKeyParameters rsaKeyParameters = (RsaKeyParameters) kemParameterSet;
        this.key = rsaKeyParameters;
        // Private keys need a random source for blinding, and one is created only when the caller
        // supplied none; a public key clears any earlier random.
        if (rsaKeyParameters instanceof RsaPrivateKeyParameters) {
            if (secureRandom == null) {
                secureRandom = SecureRng.createRandom();
            }
            this.random = secureRandom;
        } else {
            this.random = null;
        }
    }

    @Override // unnamed.BlockCipher
    public final byte[] processBlock(byte[] input, int length) {
        byte[] block = input;
        RsaCipher engine = this.core;
        if (this.key == null) {
            throw new IllegalStateException("RSA engine not initialised");
        }
        int bitLength = engine.key.modulus.bitLength();
        boolean forEncryption = engine.forEncryption;
        // blockSize is the modulus length in whole bytes, e.g. 2048 bits gives 256 and 2049 bits
        // gives 257. Encryption accepts up to blockSize bytes, and for decryption the second check
        // also rejects blockSize + 1, so both directions cap input at blockSize.
        int blockSize = (bitLength + 7) / 8;
        if (length > (forEncryption ? blockSize - 1 : blockSize) + 1) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        int bitLength2 = engine.key.modulus.bitLength();
        boolean forEncryption2 = engine.forEncryption;
        int blockSize2 = (bitLength2 + 7) / 8;
        if (length == (forEncryption2 ? blockSize2 - 1 : blockSize2) + 1 && !forEncryption2) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        // Only the first length bytes of input are used.
        if (length != input.length) {
            block = new byte[length];
            System.arraycopy(input, 0, block, 0, length);
        }
        // Signum 1 reads the bytes as an unsigned big-endian number, which must be below the
        // modulus.
        BigInteger value = new BigInteger(1, block);
        if (value.compareTo(engine.key.modulus) >= 0) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        RsaKeyParameters keyParameters = this.key;
        BigInteger result;
        if (keyParameters instanceof RsaPrivateKeyParameters) {
            RsaPrivateKeyParameters privateKey = (RsaPrivateKeyParameters) keyParameters;
            BigInteger publicExponent = privateKey.publicExponent;
            // Blinding needs the public exponent; a private key without one goes straight to the
            // core.
            if (publicExponent != null) {
                BigInteger modulus = privateKey.modulus;
                BigInteger one = ONE;
                // Blinds the input with a random value; the value's modular inverse is computed below
                // in constant time on 30-bit limbs.
                BigInteger blind = BigIntegerRandom.inRange(one, modulus.subtract(one), random);
                // The core computes (blind^e·value)^d = blind·value^d mod n, so multiplying by
                // blind's inverse leaves value^d.
                BigInteger blindedFactor = blind.modPow(publicExponent, modulus);
                if (!modulus.testBit(0)) {
                    throw new IllegalArgumentException("'M' must be odd");
                }
                if (modulus.signum() != 1) {
                    throw new ArithmeticException("BigInteger: modulus not positive");
                }
                // Reduction happens only when blind is negative or longer than the modulus, so the
                // limb conversion sees a value of the modulus's width.
                BigInteger reduced = blind.signum() < 0 || blind.bitLength() > modulus.bitLength() ? blind.mod(modulus)
                        : blind;
                int modulusBits = modulus.bitLength();
                int[] modulusWords = IntArrays.fromBigInteger(modulus, modulusBits);
                int[] blindWords = IntArrays.fromBigInteger(reduced, modulusBits);
                int wordCount = modulusWords.length;
                int[] inverseWords = new int[wordCount];
                int wordCount2 = modulusWords.length;
                // bits is the modulus bit length, taken from the word count and the top word's
                // leading zeros; limbs counts 30-bit limbs, e.g. 2048 bits gives (2048 + 29) / 30
                // = 69.
                int bits = (wordCount2 << 5) - Integer.numberOfLeadingZeros(modulusWords[wordCount2 - 1]);
                int limbs = (bits + 29) / 30;
                int[] d = new int[limbs];
                int[] e = new int[limbs];
                int[] f = new int[limbs];
                int[] g = new int[limbs];
                int[] m = new int[limbs];
                // f and g start as the modulus and blind; d and e start as 0 and 1, and the
                // inverse is read from d at the end.
                e[0] = 1;
                Mod30.encode30(bits, blindWords, g);
                Mod30.encode30(bits, modulusWords, m);
                System.arraycopy(m, 0, f, 0, limbs);
                int m0 = m[0];
                // Newton iterations give the inverse of the odd low limb modulo 2^32: m0 itself is
                // right to 3 bits, and each step doubles that to 6, 12, 24 and then 48 bits.
                int m0Inverse = (2 - m0 * m0) * m0;
                m0Inverse = (2 - m0 * m0Inverse) * m0Inverse;
                m0Inverse = (2 - m0 * m0Inverse) * m0Inverse;
                m0Inverse = (2 - m0 * m0Inverse) * m0Inverse;
                // maxSteps is about 2.3 times bits; for 2048 bits it is (309174272 + 99243) >>> 16
                // = 4719, so the outer loop runs 158 batches of 30 steps.
                int maxSteps = (int) (bits * 150964L + 99243L >>> 16);
                int delta = 0;
                for (int step = 0; step < maxSteps; step += 30) {
                    int f0 = f[0];
                    int g0 = g[0];
                    // u, v, q and r form a 2×2 matrix scaled by 2^30, starting as the identity,
                    // and they get the same operations as f0 and g0 so that after 30 halvings they
                    // describe the whole batch.
                    int u = 1073741824;
                    int r = 1073741824;
                    int v = 0;
                    int q = 0;
                    for (int k = 0; k < 30; k++) {
                        // Branch-free: c1 masks a negative delta and c2 an odd g0; together they
                        // decide whether f0 is folded into g0 and whether f takes g's value, after
                        // which g0 halves.
                        int c1 = delta >> 31;
                        int c2 = -(g0 & 1);
                        int x = g0 - ((f0 ^ c1) & c2);
                        int y = q - ((u ^ c1) & c2);
                        int z = r - ((v ^ c1) & c2);
                        int swap = c2 & ~c1;
                        // On a swap delta is negated; otherwise it grows by one.
                        delta = (delta ^ swap) + 1;
                        f0 += x & swap;
                        u += y & swap;
                        v += swap & z;
                        g0 = x >> 1;
                        q = y >> 1;
                        r = z >> 1;
                    }
                    int[] transition = {u, v, q, r};
                    int tu = transition[0];
                    int tv = transition[1];
                    int tq = transition[2];
                    int tr = transition[3];
                    int top = limbs - 1;
                    // sd and se are all-ones when d or e is negative, so md and me add the matrix
                    // entries that correct for the sign.
                    int sd = d[top] >> 31;
                    int se = e[top] >> 31;
                    int md = (tu & sd) + (tv & se);
                    int me = (tq & sd) + (tr & se);
                    int mLow = m[0];
                    int dLow = d[0];
                    int eLow = e[0];
                    long lu = tu;
                    long ld = dLow;
                    long lv = tv;
                    long le = eLow;
                    long cd = lv * le + lu * ld;
                    long lq = tq;
                    long lr = tr;
                    long ce = le * lr + ld * lq;
                    long lm = mLow;
                    // Subtracting the low 30 bits of cd·m0Inverse + md makes m0·mdAdjusted + cd
                    // divisible by 2^30, so the shift by 30 drops only zero bits.
                    long mdAdjusted = md - ((int) cd * m0Inverse + md & 0x3fffffff);
                    long meAdjusted = me - ((int) ce * m0Inverse + me & 0x3fffffff);
                    long carryD = lm * mdAdjusted + cd >> 30;
                    long carryE = lm * meAdjusted + ce >> 30;
                    // Limb k is written to position k − 1, which divides the new d and e by 2^30
                    // while the carries move upward.
                    for (int k = 1; k < limbs; k++) {
                        int mWord = m[k];
                        int dWord = d[k];
                        int eWord = e[k];
                        long ldk = dWord;
                        long lek = eWord;
                        long lmk = mWord;
                        long nextD = lmk * mdAdjusted + (lv * lek + lu * ldk) + carryD;
                        long nextE = lmk * meAdjusted + (lek * lr + ldk * lq) + carryE;
                        d[k - 1] = (int) nextD & 0x3fffffff;
                        carryD = nextD >> 30;
                        e[k - 1] = (int) nextE & 0x3fffffff;
                        carryE = nextE >> 30;
                    }
                    // The final signed carries fill the top limbs, so d and e may be negative
                    // here.
                    d[top] = (int) carryD;
                    e[top] = (int) carryE;
                    Mod30.updateFG(limbs, f, g, transition);
                }
                int top = limbs - 1;
                // f is conditionally negated limb by limb using (x ^ s) − s with carries, so that
                // its sign no longer matters.
                int fSign = f[top] >> 31;
                int carry = 0;
                for (int k = 0; k < top; k++) {
                    int t = (f[k] ^ fSign) - fSign + carry;
                    f[k] = t & 0x3fffffff;
                    carry = t >> 30;
                }
                f[top] = (f[top] ^ fSign) - fSign + carry;
                // The modulus is added if d is negative, d is negated when f was, and the modulus
                // is added again if that result is negative, bringing d into [0, modulus).
                int dSign = d[top] >> 31;
                int carry2 = 0;
                for (int k = 0; k < top; k++) {
                    int t = (d[k] + (m[k] & dSign) ^ fSign) - fSign + carry2;
                    d[k] = t & 0x3fffffff;
                    carry2 = t >> 30;
                }
                int dSign2 = (d[top] = (d[top] + (dSign & m[top]) ^ fSign) - fSign + carry2) >> 31;
                int carry3 = 0;
                for (int k = 0; k < top; k++) {
                    int t = d[k] + (m[k] & dSign2) + carry3;
                    d[k] = t & 0x3fffffff;
                    carry3 = t >> 30;
                }
                d[top] = d[top] + (dSign2 & m[top]) + carry3;
                long acc = 0L;
                int accBits = 0;
                int src = 0;
                int dst = 0;
                // 30-bit limbs are repacked into 32-bit words, least significant first: word 0
                // takes limb 0 plus the low 2 bits of limb 1, and the accumulator keeps the rest.
                while (bits > 0) {
                    while (accBits < Math.min(32, bits)) {
                        acc |= (long) d[src] << accBits;
                        accBits += 30;
                        src++;
                    }
                    inverseWords[dst] = (int) acc;
                    acc >>>= 32;
                    accBits -= 32;
                    bits -= 32;
                    dst++;
                }
                // The & of the two results is zero when f is not 1 or g is not 0, so a blind that
                // shares a factor with the modulus throws.
                int fIsOne = Mod30.equalTo(f, limbs, 1);
                if ((Mod30.equalTo(g, limbs, 0) & fIsOne) == 0) {
                    throw new ArithmeticException("BigInteger not invertible.");
                }
                // Word k lands big-endian at byte offset (wordCount − 1 − k)·4, e.g. with 64 words
                // word 0 fills bytes 252 to 255; zero words are skipped because the array starts
                // zeroed.
                byte[] inverseBytes = new byte[wordCount << 2];
                for (int k = 0; k < wordCount; k++) {
                    int word = inverseWords[k];
                    if (word != 0) {
                        BytePacking.intToBigEndian(inverseBytes, word, wordCount - 1 - k << 2);
                    }
                }
                result = new BigInteger(1, inverseBytes).multiply(engine.process(blindedFactor.multiply(value).mod(modulus))).mod(modulus);
            } else {
                result = engine.process(value);
            }
        } else {
            result = engine.process(value);
        }
        // toByteArray uses two's complement, so a value whose top bit is set gains a leading zero
        // byte.
        byte[] output = result.toByteArray();
        if (engine.forEncryption) {
            // Encrypted output always has the output block size: a leading sign byte is dropped,
            // and a short result, such as 1 encoded as one byte, is left-padded with zeros.
            if (output[0] == 0 && output.length > engine.getOutputBlockSize()) {
                int size = output.length - 1;
                byte[] trimmed = new byte[size];
                System.arraycopy(output, 1, trimmed, 0, size);
                return trimmed;
            }
            if (output.length < engine.getOutputBlockSize()) {
                int size = engine.getOutputBlockSize();
                byte[] padded = new byte[size];
                System.arraycopy(output, 0, padded, size - output.length, output.length);
                return padded;
            }
            return output;
        }
        byte[] copy;
        // Decrypted output drops a sign byte but is never padded; for example, 255 comes back as
        // the single byte 0xFF.
        if (output[0] == 0) {
            int size = output.length - 1;
            copy = new byte[size];
            System.arraycopy(output, 1, copy, 0, size);
        } else {
            int size = output.length;
            copy = new byte[size];
            System.arraycopy(output, 0, copy, 0, size);
        }
        // Only the returned copy keeps the bytes; the intermediate array is overwritten with
        // zeros.
        Arrays.fill(output, (byte) 0);
        return copy;
    }
}
