/*
 * Holds up to three BigInteger values as a cipher parameter object with value-based equality and
 * hashing. Tertiary may be null, but primary and secondary must be set before equals or hashCode
 * is called, because both methods dereference them directly.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

import java.math.BigInteger;

public final class BigIntegerKey implements CipherParameters {
    public BigInteger primary;
    public BigInteger secondary;
    public BigInteger tertiary;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerKey)) {
            return false;
        }
        BigIntegerKey other = (BigIntegerKey) obj;
        BigInteger otherTertiary = other.tertiary;
        BigInteger tertiary = this.tertiary;
        // A null tertiary on both sides counts as a match. Secondary and primary are compared only
        // after tertiary matches.
        if (tertiary != null ? tertiary.equals(otherTertiary) : otherTertiary == null) {
            return other.secondary.equals(this.secondary) && other.primary.equals(this.primary);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the field hashes, with a null tertiary contributing 0, so keys that are equal under
        // equals also get equal hashes.
        int result = this.secondary.hashCode() ^ this.primary.hashCode();
        BigInteger bigInteger = this.tertiary;
        return result ^ (bigInteger != null ? bigInteger.hashCode() : 0);
    }
}
