/*
 * Back-press callback for the Billogram direct debit screen. Invoking it hands the view model, the
 * host action and the request state to the screen's onBackPressed handler, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;
import androidx.compose.runtime.State;

public final class BillogramDirectDebitAction implements Function0 {
    public final State request;
    public final SwitchedAction3 host;
    public final BillogramDirectDebitViewModel viewModel;

    public BillogramDirectDebitAction(BillogramDirectDebitViewModel viewModel, SwitchedAction3 host, State request) {
        this.viewModel = viewModel;
        this.host = host;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        BillogramDirectDebitViewModel billogramDirectDebitViewModel = this.viewModel;
        SwitchedAction3 switchedAction = this.host;
        // The State object is passed along without being read, so any read of its value happens
        // inside the handler at press time, not at construction.
        State composeState = this.request;
        BillogramDirectDebitScreenKt.onBackPressed(billogramDirectDebitViewModel, switchedAction, composeState);
        return Unit.INSTANCE;
    }
}
