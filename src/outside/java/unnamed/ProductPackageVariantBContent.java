/*
 * Replays a call to CorporateProductPackageVariantBScreenKt.ProductPackageFeatures with the
 * enabled flag, product name, state and callbacks captured at construction, so invoking it again
 * draws the same content. The integer supplied on each invocation is not used; the flag word comes
 * from the captured changedFlags instead, and no defaults mask is passed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph.CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1;
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.screen.CorporateProductPackageVariantBScreenKt;

public final class ProductPackageVariantBContent implements Function2 {
    public final boolean isEnabled;
    public final String productName;
    public final ListView2 viewModelState;
    public final CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 viewModelCallbacks;
    /**
     * Flag word from the original call; it is reused unchanged on every replay.
     */
    public final int changedFlags;

    public ProductPackageVariantBContent(boolean isEnabled, String productName, ListView2 viewModelState,
            CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 viewModelCallbacks, int changedFlags) {
        this.isEnabled = isEnabled;
        this.productName = productName;
        this.viewModelState = viewModelState;
        this.viewModelCallbacks = viewModelCallbacks;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // A null flag argument fails on the line above. Setting the lowest bit turns 0 into 1 and
        // 4 into 5, and updateChangedFlags then adjusts the result.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CorporateProductPackageVariantBScreenKt.ProductPackageFeatures(isEnabled, this.productName, this.viewModelState, viewModelCallbacks, composer, changed);
        return Unit.INSTANCE;
    }
}
