/*
 * Function0 that returns the result of one Braze storage static call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StorageSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return com.braze.storage.e0.c();
    }
}
