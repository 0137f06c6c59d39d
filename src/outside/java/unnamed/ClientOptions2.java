/*
 * Deprecated options value holding an enabled flag and an account name, both taken from an
 * OptionalFlagHolder at construction; DEFAULT is built once with enabled set to false.
 */
package unnamed;

import java.util.Arrays;

@Deprecated
public final class ClientOptions2 implements com.google.android.gms.common.api.a.d {
    public static final ClientOptions2 DEFAULT;
    public final boolean enabled;
    public final String accountName;

    static {
        OptionalFlagHolder holder = new OptionalFlagHolder();
        holder.enabled = Boolean.FALSE;
        DEFAULT = new ClientOptions2(holder);
    }

    public ClientOptions2(OptionalFlagHolder holder) {
        this.enabled = holder.enabled;
        this.accountName = holder.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientOptions2)) {
            return false;
        }
        ClientOptions2 clientOptions = (ClientOptions2) obj;
        // Equal when both enabled flags match and equalsSafe accepts the two account names.
        return ObjectUtils.equalsSafe(null, null) && this.enabled == clientOptions.enabled && ObjectUtils.equalsSafe(this.accountName, clientOptions.accountName);
    }

    @Override
    public final int hashCode() {
        // Hashes a leading null slot with enabled and accountName, the same two fields equals
        // compares, so equal options share a hash.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.accountName});
    }
}
