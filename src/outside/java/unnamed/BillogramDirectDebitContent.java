/*
 * A Compose content lambda that draws the direct-debit top bar and gives it a confirm action built
 * from the view model, the onConfirm callback and the form state. The action is stored in the
 * composer's remembered slot and rebuilt only when one of those three inputs changes.
 * Recompositions therefore hand DirectDebitTopBar the same Function0 instance and do not force it
 * to update.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class BillogramDirectDebitContent implements Function2 {
    public final State formState;

    public final BillogramDirectDebitViewModel viewModel;
    public final TopAppBarScrollBehavior state;

    public final SwitchedAction3 onConfirm;

    public BillogramDirectDebitContent(TopAppBarScrollBehavior collapsingTopBarBehavior, MutableState mutableValue, BillogramDirectDebitViewModel billogramDirectDebitViewModel, SwitchedAction3 switchedAction3) {
        this.state = collapsingTopBarBehavior;
        this.formState = mutableValue;
        this.viewModel = billogramDirectDebitViewModel;
        this.onConfirm = switchedAction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            State composeState = this.formState;
            // changed compares the state object by equals and changedInstance compares the view
            // model by identity. They are combined with a non-short-circuit OR, so every check
            // runs and is recorded in the slot table on each pass.
            boolean invalid = composer.changed(composeState) | composer.changedInstance(this.viewModel);
            BillogramDirectDebitViewModel billogramDirectDebitViewModel = this.viewModel;
            SwitchedAction3 switchedAction3 = this.onConfirm;
            boolean invalid2 = invalid | composer.changed(switchedAction3);
            Object remembered = composer.rememberedValue();
            // Empty means nothing has been remembered yet, which is the case on the first
            // composition.
            if (invalid2 || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new BillogramDirectDebitAction(billogramDirectDebitViewModel, switchedAction3, composeState);
                composer.updateRememberedValue(remembered);
            }
            BillogramDirectDebitScreenKt.DirectDebitTopBar(this.state, (Function0) remembered, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
