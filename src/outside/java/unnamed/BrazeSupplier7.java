/*
 * Kotlin supplier whose type code, fixed at construction, picks one of three Braze static calls.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier7 implements Function0 {
    public final int type;

    public BrazeSupplier7(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Braze.W();
            case 1:
                return com.braze.events.a.S();
            // Any type other than 0 or 1, for example 5 or -1, falls through to this call.
            default:
                return com.braze.images.d.b();
        }
    }
}
