/*
 * Returns the result of the static storage call on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeStorageProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return com.braze.storage.p.c();
    }
}
