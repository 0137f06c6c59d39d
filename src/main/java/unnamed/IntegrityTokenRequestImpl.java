/*
 * Immutable value object that holds the nonce and optional cloud project number of an integrity
 * token request. Equality and hashing cover both values, and equals compares against any
 * IntegrityTokenRequest through its accessors, not only this class.
 */
package unnamed;

import com.google.android.play.core.integrity.IntegrityTokenRequest;

public final class IntegrityTokenRequestImpl extends IntegrityTokenRequest {
    public final String nonce;
    public final Long cloudProjectNumber;

    public IntegrityTokenRequestImpl(Long cloudProjectNumber, String nonce) {
        this.nonce = nonce;
        this.cloudProjectNumber = cloudProjectNumber;
    }

    @Override
    public final Long cloudProjectNumber() {
        return this.cloudProjectNumber;
    }

    @Override
    public final String nonce() {
        return this.nonce;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any IntegrityTokenRequest subtype can be equal to this one, because the comparison goes
        // through nonce() and cloudProjectNumber() rather than fields.
        if (!(obj instanceof IntegrityTokenRequest)) {
            return false;
        }
        IntegrityTokenRequest integrityTokenRequest = (IntegrityTokenRequest) obj;
        // Precondition: the nonce is non-null, because both equals and hashCode dereference it. A
        // null project number is equal only to another null.
        if (this.nonce.equals(integrityTokenRequest.nonce())) {
            Long l = this.cloudProjectNumber;
            if (l == null) {
                if (integrityTokenRequest.cloudProjectNumber() == null) {
                    return true;
                }
            } else if (l.equals(integrityTokenRequest.cloudProjectNumber())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Int arithmetic wraps on overflow. A null project number contributes 0, so the result is
        // then just (nonceHash ^ 1000003) * 1000003.
        int hash = this.nonce.hashCode() ^ 1000003;
        Long l = this.cloudProjectNumber;
        return (hash * 1000003) ^ (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "IntegrityTokenRequest{nonce=" + this.nonce + ", cloudProjectNumber=" + this.cloudProjectNumber + "}";
    }
}
