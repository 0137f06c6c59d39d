/*
 * Returns a value chosen by actionId: the view model's current mandate form, Unit after firing the
 * error-dismissed callback, or, for any other id, whatever c returns for the target string.
 * Callers must know which kind of result their id yields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;

public final class MultiActionSupplier2 implements Function0 {
    public final int actionId;
    public final Object target;

    public MultiActionSupplier2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                BillogramDirectDebitViewModel viewModel = (BillogramDirectDebitViewModel) target;
                // Reads the form held right now, not a copy made when this object was created.
                BillogramMandateForm form = viewModel.formHolder.currentForm();
                return form;
            case 1:
                ViewInteractions interactions = (ViewInteractions) target;
                interactions.onErrorDismissed.invoke();
                return Unit.INSTANCE;
            default:
                String tag = (String) target;
                // The target must be a String here, or the cast throws ClassCastException.
                return com.braze.triggers.managers.b.c(tag);
        }
    }
}
