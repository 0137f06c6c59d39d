/*
 * Re-runs the variant B content of the product package screen with the state, view model and
 * modifier captured at construction. The first argument is cast to the composer and the second is
 * only type-checked. Each restart passes updateChangedFlags applied to the literal 1 rather than
 * any stored mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.screen.ProductPackageRevampV2VariantBScreen;
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel;

public final class ProductPackageVariantContent implements Function2 {
    public final CorporateProductScreenState state;
    public final CorporateProductPackageRevampV2VariantBViewModel variant;
    public final androidx.compose.ui.Modifier modifier;

    public ProductPackageVariantContent(
            CorporateProductScreenState state,
            CorporateProductPackageRevampV2VariantBViewModel variant,
            androidx.compose.ui.Modifier modifier,
            int i) {
        this.state = state;
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ProductPackageRevampV2VariantBScreen.Content(state, variant, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
