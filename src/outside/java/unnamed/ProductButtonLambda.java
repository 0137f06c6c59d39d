/*
 * Captures every argument of the footer actions composable in the product package screen. Invoking
 * this function with a composer renders the footer again with the same title, button state, label,
 * flags, callbacks and modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen.ProductPackageRevampV2VariantBScreen;
import net.quarotro.rally.components.RallyButtonState;

public final class ProductButtonLambda implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString title;
    public final RallyButtonState buttonState;
    public final String label;
    /**
     * The enabled and visible flags are passed through unchanged; the footer composable decides
     * how they affect it.
     */
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onValueChange;
    public final Function0 onClick;
    public final Function1 onLinkClick;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The changed argument is not stored, so every invoke passes flag 1 rather than the caller's
     * original flags.
     */
    public ProductButtonLambda(androidx.compose.ui.text.AnnotatedString title, RallyButtonState buttonState, String label, boolean enabled, boolean visible, Function1 onValueChange, Function0 onClick, Function1 onLinkClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.title = title;
        this.buttonState = buttonState;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.onLinkClick = onLinkClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments must stay in the footer's parameter order. onValueChange and onLinkClick are
        // both Function1, so nothing in the types stops the two from being swapped.
        ProductPackageRevampV2VariantBScreen.footerActions(this.title, this.buttonState, this.label, this.enabled, this.visible, this.onValueChange, this.onClick, this.onLinkClick, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
