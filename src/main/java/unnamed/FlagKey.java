/*
 * a value object of an int code and two booleans. equals and hashCode cover all three fields, so
 * keys that compare equal also hash alike; the nested Builder holds only a mutable code and
 * enabled flag
 */
package unnamed;

import java.util.Arrays;

public final class FlagKey {

    public final int code;

    public final boolean enabled;

    public final boolean visible;

    public FlagKey(int i, boolean z, boolean z2) {
        this.code = i;
        this.enabled = z;
        this.visible = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlagKey)) {
            return false;
        }
        FlagKey flagKey = (FlagKey) obj;
        return this.code == flagKey.code && this.enabled == flagKey.enabled && this.visible == flagKey.visible;
    }

    @Override
    public final int hashCode() {
        // the three fields are boxed into an array so the hash follows Arrays.hashCode over code,
        // then enabled, then visible
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), Boolean.valueOf(this.enabled), Boolean.valueOf(this.visible)});
    }

    public static final class Builder {
        public int code;
        public boolean enabled;
    }
}
