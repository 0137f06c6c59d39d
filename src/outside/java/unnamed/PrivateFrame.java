/*
 * Frame tagged "PRIV" that carries an owner string and a byte payload, with value equality over
 * both.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class PrivateFrame extends NamedValue {
    public final String owner;
    public final byte[] data;

    public PrivateFrame(String url, byte[] data) {
        super("PRIV");
        this.owner = url;
        // The array is stored as given, so changing it later changes what equals and hashCode
        // return.
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required; a null owner equals only a null owner, and payloads
        // are compared by content.
        if (obj == null || PrivateFrame.class != obj.getClass()) {
            return false;
        }
        PrivateFrame privateFrame = (PrivateFrame) obj;
        return Objects.equals(this.owner, privateFrame.owner) && Arrays.equals(this.data, privateFrame.data);
    }

    @Override
    public final int hashCode() {
        String owner = this.owner;
        // 527 is 17 * 31; with a null owner and an empty payload the hash is 527 * 31 + 1 = 16338.
        return Arrays.hashCode(this.data) + (((owner != null ? owner.hashCode() : 0) + 527) * 31);
    }

    @Override
    public final String toString() {
        return this.value + ": owner=" + this.owner;
    }
}
