/*
 * Returns a Braze storage object per call: variant 0 yields com.braze.storage.h0.m(), and any
 * other value yields com.braze.storage.s.d().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StorageSupplier2 implements Function0 {
    public final int variant;

    public StorageSupplier2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return com.braze.storage.h0.m();
            default:
                return com.braze.storage.s.d();
        }
    }
}
