/*
 * No-argument supplier in which switching_field picks one of four static accessors: 0, 1 and 2
 * each map to one call.
 */
package unnamed;

import com.braze.push.BrazePushReceiver;
import com.braze.support.JsonUtils;

import kotlin.jvm.functions.Function0;

public final class SwitchedBrazeSupplier implements Function0 {
    public final int switching_field;

    public SwitchedBrazeSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return BrazePushReceiver.Companion.v();
            case 1:
                return JsonUtils.e();
            case 2:
                return com.braze.storage.b.b();
            // Any value other than 0, 1 or 2 lands here, including negative ones, not only 3.
            default:
                return com.braze.managers.m.l();
        }
    }
}
