/*
 * Supplies one of two static values, chosen by the integer given at construction.
 */
package unnamed;

import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier2 implements Function0 {

    public final int id;

    public DefaultValueSupplier2(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Only id 0 selects the receiver companion call. Any other value falls through to the
        // response call.
        switch (this.id) {
            case 0:
                return BrazePushReceiver.Companion.k();
            default:
                return com.braze.models.response.m.g();
        }
    }
}
