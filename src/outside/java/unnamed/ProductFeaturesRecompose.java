/*
 * A recomposition lambda that calls ProductFeatures again with the featured flag, title, items and
 * navigation callback it captured, on the given Composer. Its flags are the stored changed bits
 * with bit 0 added.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.screen.CorporateProductPackageVariantAScreenKt;

public final class ProductFeaturesRecompose implements Function2 {

    public final boolean isFeatured;
    public final String title;
    public final ListView2 items;
    public final CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 callback;
    /**
     * The caller's changed bits from the original call, reused on every recomposition.
     */
    public final int changed;

    public ProductFeaturesRecompose(boolean isFeatured, String title, ListView2 items, CorporateSimplifiedProductPackageVariantANavGraphKt$simplifiedProductPackageVariantANavGraph$1$4 callback, int changed) {
        this.isFeatured = isFeatured;
        this.title = title;
        this.items = items;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The Integer argument is unboxed, but its value is not read.
        Composer composable = (Composer) arg1;
        ((Integer) arg2).intValue();

        // The or keeps the other stored bits, e.g. 6 | 1 = 7, and a value that is already odd
        // stays the same, 7 | 1 = 7.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CorporateProductPackageVariantAScreenKt.ProductFeatures(isFeatured, title, items, callback, composable, changedFlags);
        return Unit.INSTANCE;
    }
}
