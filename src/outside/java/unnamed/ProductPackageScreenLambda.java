/*
 * Composable lambda that draws ProductPackageScreen with the ui state, actions, view model and
 * back callback captured at construction. The fields are final, so showing different values takes
 * a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.screen.CorporateProductPackageRevampV2VariantDScreenKt;
import net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.ProductPackageRevampV2VariantDViewModel;

public final class ProductPackageScreenLambda implements Function2 {
    public final ProductPackageUiState uiState;
    public final ProductPackageScreenActions actions;
    public final ProductPackageRevampV2VariantDViewModel viewModel;
    public final Function1 onBack;

    public ProductPackageScreenLambda(ProductPackageUiState productPackageUiState, ProductPackageScreenActions productPackageScreenActions, ProductPackageRevampV2VariantDViewModel productPackageRevampV2VariantDViewModel, Function1 function1, int i) {
        this.uiState = productPackageUiState;
        this.actions = productPackageScreenActions;
        this.viewModel = productPackageRevampV2VariantDViewModel;
        this.onBack = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's changed Integer is unboxed but ignored. The flags come from the constant
        // 3073 through updateChangedFlags, so every call passes the same flags whatever the
        // caller's state.
        CorporateProductPackageRevampV2VariantDScreenKt.ProductPackageScreen(this.uiState, this.actions, this.viewModel, this.onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}
