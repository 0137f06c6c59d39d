/*
 * Composable lambda that draws a product package card for the variant B confirmation screen. It
 * uses a stored title, subtitle, action text, modifier, enabled and visible flags, and a click
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageVariantBScreenKt;

public final class CorporateProductPackageContent4 implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final String actionText;
    public final boolean visible;
    public final Function0 onClick;
    public final int flags;

    public CorporateProductPackageContent4(String title, String subtitle, boolean enabled, androidx.compose.ui.Modifier modifier, String actionText, boolean visible, Function0 onClick, int changedFlags, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.actionText = actionText;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are built from the force bit alone, so they never depend on the
        // caller. The stored flags field goes separately to the card as its last argument, after
        // the composer and the changed flags.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CorporateProductPackageVariantBScreenKt.ProductPackageCard(title, this.subtitle, enabled, modifier, actionText, visible, onClick, composer, $changed, flags);
        return Unit.INSTANCE;
    }
}
