/*
 * Returns one of two static results, chosen by the integer fixed at construction.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier implements Function0 {

    public final int id;

    public DefaultSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Id 0 takes the first call. Every other id, negative ones included, takes the second
        // call.
        switch (this.id) {
            case 0:
                return BrazeNotificationUtils.F();
            default:
                return ValidationUtils.d();
        }
    }
}
