/*
 * Key type whose instances all equal one another and share one hash derived from the class, so any
 * instance can stand for the key.
 */
package unnamed;

import java.util.Arrays;

public final class SingletonKey implements com.google.android.gms.common.api.a.d {
    public final boolean equals(Object lhs) {
        return lhs instanceof SingletonKey;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{SingletonKey.class});
    }
}
