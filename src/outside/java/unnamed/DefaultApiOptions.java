/*
 * API options with no configurable values, exposed as a shared INSTANCE. equals treats identity as
 * true and any other instance by comparing only constant null pairs, so its result never depends
 * on either object's contents.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class DefaultApiOptions implements com.google.android.gms.common.api.a.d {

    @NonNull
    public static final DefaultApiOptions INSTANCE = new DefaultApiOptions(0);

    public DefaultApiOptions() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof DefaultApiOptions) {
                return ObjectEquality.equal((Object) null, (Object) null) && ObjectEquality.equal((Object) null, (Object) null) && ObjectEquality.equal((Object) null, (Object) null) && ObjectEquality.equal((Object) null, (Object) null) && ObjectEquality.equal((Object) null, (Object) null);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is taken over a constant array, so every instance returns the same hash code.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    public DefaultApiOptions(int unused) {
    }
}
