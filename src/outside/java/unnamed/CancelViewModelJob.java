/*
 * Zero-argument function that cancels the view model's shared coroutine scope each time it is
 * invoked, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel;

public final class CancelViewModelJob implements Function0 {
    public final CorporateProductPackageVariantAViewModel viewModel;

    public CancelViewModelJob(CorporateProductPackageVariantAViewModel corporateProductPackageVariantAViewModel) {
        this.viewModel = corporateProductPackageVariantAViewModel;
    }

    @Override
    public final Object invoke() {
        // A null cause makes the scope's jobs get a default CancellationException; the call throws
        // IllegalStateException if the scope has no Job.
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.viewModel.sharedViewModelScope, null);
        return Unit.INSTANCE;
    }
}
