/*
 * Deferred Function0 that returns a value from one of three Braze helpers; modes 0 and 1 select
 * the first two, and any other mode selects the third.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier3 implements Function0 {
    public final int mode;

    public BrazeSupplier3(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Braze.w1();
            case 1:
                return com.braze.events.a.b0();
            default:
                return com.braze.images.d.a();
        }
    }
}
