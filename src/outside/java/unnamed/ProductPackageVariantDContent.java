/*
 * Composable content lambda that renders the variant D product package screen with the captured
 * title and state when the runtime invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.ProductPackageRevampV2VariantDScreenKt;

public final class ProductPackageVariantDContent implements Function2 {
    public final String $title;
    public final ProductPackageVariantDState $variants;

    public ProductPackageVariantDContent(String str, ProductPackageVariantDState state, int i) {
        this.$title = str;
        this.$variants = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask passed on is updateChangedFlags(1). Both captured fields are final, so
        // every invocation renders with the same title and state.
        ProductPackageRevampV2VariantDScreenKt.ProductPackageRevampV2VariantDScreen(this.$title, this.$variants, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
