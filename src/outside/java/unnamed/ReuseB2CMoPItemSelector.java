/*
 * Selection action for a payment method: it first signals the view model that selection started,
 * then searches the current UI state's paymentDevices for an entry whose id equals the currently
 * selected payment method id. The captured payment method is passed to selectPaymentMethod only if
 * such an entry exists.
 */
package unnamed;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel;

public final class ReuseB2CMoPItemSelector implements Function0 {
    public final CorporateReuseB2CMoPViewModel viewModel;
    public final PaymentMethodModel paymentMethod;

    public ReuseB2CMoPItemSelector(CorporateReuseB2CMoPViewModel corporateReuseB2CMoPViewModel, PaymentMethodModel paymentMethodModel) {
        this.viewModel = corporateReuseB2CMoPViewModel;
        this.paymentMethod = paymentMethodModel;
    }

    @Override
    public final Object invoke() {
        CorporateReuseB2CMoPViewModel corporateReuseB2CMoPViewModel = this.viewModel;
        PaymentMethodModel paymentMethodModel;
        Unit unit = Unit.INSTANCE;
        corporateReuseB2CMoPViewModel.onSelectionStarted();
        Iterator<PaymentMethodModel> it = ((ReuseB2CMoPState) corporateReuseB2CMoPViewModel.uiStateHolder.stateFlow.getValue()).paymentDevices.iterator();
        while (true) {
            if (!it.hasNext()) {
                paymentMethodModel = null;
                break;
            }
            paymentMethodModel = it.next();
            // The match is against the already selected id, not the captured method's id: with
            // selected id 7 and devices 3 and 7, the match lets selection proceed, while an empty
            // list skips it.
            if (paymentMethodModel.paymentMethodId == ((Number) corporateReuseB2CMoPViewModel.selectedPaymentMethodId.getValue()).longValue()) {
                break;
            }
        }
        if (paymentMethodModel != null) {
            corporateReuseB2CMoPViewModel.selectPaymentMethod(this.paymentMethod);
        }
        return unit;
    }
}
