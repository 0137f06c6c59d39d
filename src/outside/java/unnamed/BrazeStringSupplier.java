/*
 * Deferred Function0 that passes its stored string to one of two Braze helpers: mode 0 selects the
 * first, and any other mode selects the second.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeStringSupplier implements Function0 {
    public final String value;
    public final int mode;

    public BrazeStringSupplier(String str, int i) {
        this.mode = i;
        value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Braze.D0(this.value);
            default:
                return com.braze.triggers.managers.a.a(this.value);
        }
    }
}
