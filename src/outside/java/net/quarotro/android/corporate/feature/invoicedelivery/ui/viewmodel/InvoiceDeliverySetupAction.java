/*
 * A no-argument callback that calls prepareSetup on the held view model and then launches that
 * view model's setup coroutine in its scope, returning Unit without waiting for the coroutine to
 * finish.
 */
package net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class InvoiceDeliverySetupAction implements Function0 {
    public final CorporateInvoiceDeliveryViewModel viewModel;

    public InvoiceDeliverySetupAction(CorporateInvoiceDeliveryViewModel corporateInvoiceDeliveryViewModel) {
        this.viewModel = corporateInvoiceDeliveryViewModel;
    }

    @Override
    public final Object invoke() {
        CorporateInvoiceDeliveryViewModel corporateInvoiceDeliveryViewModel = this.viewModel;
        // prepareSetup finishes before the coroutine is launched, so anything it sets is already
        // in place when the coroutine starts.
        corporateInvoiceDeliveryViewModel.prepareSetup();
        // Runs the setup coroutine in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(corporateInvoiceDeliveryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CorporateInvoiceDeliveryViewModel$setup$1(corporateInvoiceDeliveryViewModel, null));
        return Unit.INSTANCE;
    }
}
