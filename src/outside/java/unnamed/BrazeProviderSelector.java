/*
 * Serves three suppliers through one Function0 class, picked by the index given at construction. 0
 * and 1 each select one static call, and any other value, such as 2 or -1, falls to the default
 * call.
 */
package unnamed;

import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView;

import kotlin.jvm.functions.Function0;

public final class BrazeProviderSelector implements Function0 {
    public final int index;

    public BrazeProviderSelector(int index) {
        this.index = index;
    }

    public final Object invoke() {
        switch (index) {
            case 0:
                return BannerJavascriptInterface.d();
            case 1:
                return InAppMessageImmersiveBaseView.d();
            default:
                return com.braze.managers.h.g();
        }
    }
}
