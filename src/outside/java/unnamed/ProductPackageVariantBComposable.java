/*
 * Wraps the variant-B package-selection content as a Function2 of composer and Integer. It stores
 * the screen state, the navigation callbacks and the changed flags. Each invoke renders
 * PackageSelectionContent with them on the given composer and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph.CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageVariantBScreenKt;

public final class ProductPackageVariantBComposable implements Function2 {
    public final CorporateProductPackageVariantBScreenState viewModel;
    /**
     * Callbacks object built by the navigation graph. It is handed through unchanged so that the
     * content can report user actions back.
     */
    public final CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 callbacks;
    public final int changedFlags;
    
    public ProductPackageVariantBComposable(
            CorporateProductPackageVariantBScreenState vm,
            CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 callbacks,
            int flags) {
        this.viewModel = vm;
        this.callbacks = callbacks;
        this.changedFlags = flags;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The lowest bit is forced on before updateChangedFlags. A stored 0 becomes 1, and a
        // stored 4 becomes 5.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CorporateProductPackageVariantBScreenKt.PackageSelectionContent(viewModel, callbacks, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
