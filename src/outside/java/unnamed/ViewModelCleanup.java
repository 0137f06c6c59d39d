/*
 * Callback that calls onDismiss2 and then onSubmit on the captured view model, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel;

public final class ViewModelCleanup implements Function0 {
    public final CorporateProductPackageVariantAViewModel viewModel;

    public ViewModelCleanup(CorporateProductPackageVariantAViewModel corporateProductPackageVariantAViewModel) {
        this.viewModel = corporateProductPackageVariantAViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CorporateProductPackageVariantAViewModel corporateProductPackageVariantAViewModel = this.viewModel;
        // The order is fixed: onDismiss2 runs first, and if it throws, onSubmit never runs.
        corporateProductPackageVariantAViewModel.onDismiss2();
        corporateProductPackageVariantAViewModel.onSubmit();
        return Unit.INSTANCE;
    }
}
