/*
 * Composable content lambda for the simplified product package variant A screen. It keeps the
 * screen state, the navigation callbacks object and a changed mask, and replays
 * ProductPackagesContent with them each time the composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.CorporateProductPackageVariantAScreenKt;

public final class SimplifiedProductPackageVariantContent implements Function2 {
    public final ProductPackageScreenState $state;
    public final CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 $callbacks;
    public final int $$changed;

    public SimplifiedProductPackageVariantContent(ProductPackageScreenState productPackageScreenState, CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 callbacks, int i) {
        this.$state = productPackageScreenState;
        this.$callbacks = callbacks;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored mask is ORed with 1 before updateChangedFlags. For example, a stored 0 yields
        // 1 and a stored 6 yields 7.
        CorporateProductPackageVariantAScreenKt.ProductPackagesContent(this.$state, this.$callbacks, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
