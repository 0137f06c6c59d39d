/*
 * Returns a value from one of two Braze calls: selector 0 uses the Braze companion, any other
 * selector the storage helper.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier5 implements Function0 {
    public final int selector;

    public BrazeSupplier5(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return Braze.Companion.n();
            default:
                return com.braze.storage.e0.N();
        }
    }
}
