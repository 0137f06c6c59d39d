/*
 * Compose lambda that draws the product package selection top bar. invoke skips all work when the
 * composer reports that nothing changed. Otherwise it builds the TopBar from the collapsing scroll
 * behavior, a dynamic text title from the screen state, a remembered UnitSupplier as its Function0
 * argument, and a trailing icon. That icon is made from resources read from a composition local, a
 * resolved string and the callbacks object.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph.CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1;
import net.quarotro.rally.components.TopBarMode;

public final class ProductPackageTopBar implements Function2 {
    public final TopAppBarScrollBehavior navigation;
    public final CorporateProductPackageVariantBScreenState viewModel;
    public final CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 callbacks;

    public ProductPackageTopBar(TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior, CorporateProductPackageVariantBScreenState corporateProductPackageVariantBScreenState, CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 corporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$12) {
        this.navigation = exitUntilCollapsedScrollBehavior;
        this.viewModel = corporateProductPackageVariantBScreenState;
        this.callbacks = corporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // (intValue & 3) != 2 is true when inputs may have changed. For example, flags of 2 with a
        // composer that can skip take the skipToGroupEnd branch.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarConfig.Text text = new TopBarConfig.Text(this.viewModel.title, TopBarMode.Dynamic);
            CorporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 corporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1 = this.callbacks;
            // The UnitSupplier is rebuilt when the callbacks instance differs from the last
            // composition or nothing is stored yet; otherwise the stored one is reused, keeping
            // the Function0 argument stable across recompositions.
            boolean A = composer.changedInstance(corporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1);
            Object y = composer.rememberedValue();
            if (A || y == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                y = new UnitSupplier();
                composer.updateRememberedValue(y);
            }
            // The trailing icon takes productPackageIcon from AccountIconResources, a content
            // description string resolved in this composition, and callbacks.a as its third value;
            // false is the third TopBar argument.
            TopBar4.TopBar(this.navigation, text, false, (Function0) y, new TopBarTrailingIcon(((AccountIconResources) composer.consume(CacheHolder3.cache)).productPackageIcon, StringResource.stringRes(ProductStringIds.product_package_top_bar_icon_content_description, composer, 0), corporateSimplifiedProductPackageVariantBNavGraphKt$productPackageSelectionScreen$1$viewModelCallbacks$1.a), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
