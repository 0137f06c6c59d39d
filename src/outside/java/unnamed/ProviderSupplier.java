/*
 * Function0 that picks one of four results by the variant fixed at construction. Variant 0 calls
 * BrazeInAppMessageManager.K(), 1 returns an empty string, 2 calls com.braze.managers.i.b(), and
 * any other value calls com.braze.managers.s0.b().
 */
package unnamed;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.delegate.formholder.FormHolderDelegateImpl;

public final class ProviderSupplier implements Function0 {
    public final int variant;

    public ProviderSupplier(int variant) {
        this.variant = variant;
        return;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.variant) {
            case 0: {
                result = BrazeInAppMessageManager.K();
                break;
            }
            case 1: {
                FormHolderDelegateImpl.Companion companion = FormHolderDelegateImpl.Companion;
                result = "";
                break;
            }
            case 2: {
                result = com.braze.managers.i.b();
                break;
            }
            // Every value outside 0 to 2 lands here, for example 3, 7 or -1.
            default: {
                result = com.braze.managers.s0.b();
                break;
            }
        }
        return result;
    }
}
