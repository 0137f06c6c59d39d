/*
 * Function0 that picks a static call by kind. 0 returns the InAppMessageHtmlBaseView result, 1
 * returns null, and 2 returns the NotificationTrampolineActivity result. Every other value,
 * including negative ones, goes to the storage call in the default branch.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

public final class BrazeInitSupplier implements Function0 {
    public final int kind;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return InAppMessageHtmlBaseView.h();
            case 1:
                ProvidableCompositionLocal value = OnBackPressedOwnerLocal.LocalOnBackPressedDispatcherOwner;
                return null;
            case 2:
                return NotificationTrampolineActivity.b();
            default:
                return com.braze.storage.g0.d();
        }
    }

    public BrazeInitSupplier(int kind) {
        this.kind = kind;
    }
}
