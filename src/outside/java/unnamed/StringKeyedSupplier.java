/*
 * Returns a value computed from the stored key and picks the call by switching_field: 0 uses
 * BrazeUser.B, and any other value uses com.braze.managers.b0.d.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringKeyedSupplier implements Function0 {

    public final String key;

    public final int switching_field;

    public StringKeyedSupplier(String str, int i) {
        this.switching_field = i;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return BrazeUser.B(this.key);
            default:
                return com.braze.managers.b0.d(this.key);
        }
    }
}
