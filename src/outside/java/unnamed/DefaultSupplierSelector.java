/*
 * Function0 whose constructor-set mode picks the result: 0 returns Unit.INSTANCE, 1 returns
 * BrazeImageUtils.a(), and any other value, e.g. 2, returns InAppMessageViewUtils.c().
 */
package unnamed;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultSupplierSelector implements Function0 {

    public final int mode;

    public DefaultSupplierSelector(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                return InAppMessageViewUtils.c();
            }
            return BrazeImageUtils.a();
        }
        return Unit.INSTANCE;
    }
}
