/*
 * Acts as a stateless key: every instance equals every other and all instances share one hash
 * derived only from the class object.
 */
package unnamed;

import java.util.Arrays;

public final class ConnectionApiKey implements com.google.android.gms.common.api.a.d {
    @Override
    public final boolean equals(Object object) {
        return object instanceof ConnectionApiKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ConnectionApiKey.class});
    }
}
