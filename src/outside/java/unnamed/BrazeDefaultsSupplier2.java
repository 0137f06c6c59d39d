/*
 * Function0 whose mode, fixed at construction, picks which Braze static method supplies the
 * result.
 */
package unnamed;

import com.braze.models.Banner;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;
import com.braze.support.BrazeImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeDefaultsSupplier2 implements Function0 {

    public final int mode;

    public BrazeDefaultsSupplier2(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        // Mode 0 returns Banner.b(), 1 returns BrazeImageUtils.u(), 2 returns
        // InAppMessageImmersiveBase.m(); any other value, e.g. 5 or -1, returns Unit.INSTANCE.
        if (i != 0) {
            if (i != 1) {
                return i != 2 ? Unit.INSTANCE : InAppMessageImmersiveBase.m();
            }
            return BrazeImageUtils.u();
        }
        return Banner.b();
    }
}
