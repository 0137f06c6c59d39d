/*
 * Holds a title, an optional icon resource and a modifier for WebCardViewUi.HeaderSection, and
 * draws that section with the composer on each invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.webcardview.ui.WebCardViewUi;

public final class WebCardViewComposable implements Function2 {
    public final String title;
    /**
     * Boxed, so null is allowed and is passed through unchanged.
     */
    public final Integer iconRes;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public WebCardViewComposable(String title, Integer iconRes, androidx.compose.ui.Modifier modifier, int i) {
        this.title = title;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get bit 0 set before updateChangedFlags, so 0 becomes 1. changedArg is
        // only cast.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((this.changed | 1));
        WebCardViewUi.HeaderSection(this.title, this.iconRes, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
