/*
 * Recomposition callback that calls ProductPackageVariantACard again with the title, subtitle,
 * selected state, modifier, badge, highlight state and click handler captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.components.ProductPackageVariantACardKt;

public final class ProductPackageCardLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object anyNumber6) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        ((Integer) anyNumber6).getClass();
        // The first flags argument comes from the constant 1 alone rather than from a stored
        // value; the stored changed value goes in as the second flags argument.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ProductPackageVariantACardKt.ProductPackageVariantACard(title, subtitle, selected, modifier, badge, highlighted, onClick, currentComposer, updatedFlags, changed);
        return Unit.INSTANCE;
    }

    public final String title;
    public final String subtitle;

    public final boolean selected;

    public final androidx.compose.ui.Modifier modifier;

    public final String badge;

    public final boolean highlighted;

    public final Function0 onClick;

    public final int changed;

    /**
     * unusedFlags is not stored anywhere; of the two int parameters, only changed is kept and
     * forwarded.
     */
    public ProductPackageCardLambda(String title, String subtitle, boolean selected, androidx.compose.ui.Modifier modifier, String badge, boolean highlighted, Function0 onClick, int unusedFlags, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.modifier = modifier;
        this.badge = badge;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
    }
}
