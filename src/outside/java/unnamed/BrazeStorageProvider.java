/*
 * Supplier that returns the result of com.braze.storage.e0.h() on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeStorageProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.storage.e0.h();
    }
}
