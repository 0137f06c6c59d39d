/*
 * Returns InAppMessageBase.b() when switching_field is 0 and ViewUtils.g() for any other value,
 * calling it anew on each invoke, so no result is cached.
 */
package unnamed;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {

    public final int switching_field;

    public SwitchingSupplier(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return InAppMessageBase.b();
            default:
                return ViewUtils.g();
        }
    }
}
