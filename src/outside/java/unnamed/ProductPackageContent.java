/*
 * Captures a product package screen's arguments and, when called with a Composer, calls
 * ProductPackageScreen again with them, so the screen can be redrawn from the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.CorporateProductPackageRevampV2VariantDScreenKt;

public final class ProductPackageContent implements Function2 {
    public final TermsConditions state;
    public final String title;
    public final Function0 onClick;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;

    public ProductPackageContent(TermsConditions state, String title, Function0 onClick, Function1 onChange, Function1 onSelect, boolean enabled, androidx.compose.ui.Modifier modifier, int flags) {
        this.state = state;
        this.title = title;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer, or the cast throws.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).getClass();
        // The changed mask handed to the screen is computed from the constant 1.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // Captured values pass through in constructor order, followed by the composer and the
        // computed mask.
        CorporateProductPackageRevampV2VariantDScreenKt.ProductPackageScreen(this.state, this.title, this.onClick, onChange, onSelect, enabled, modifier, composer, changed1);

        return Unit.INSTANCE;
    }
}
