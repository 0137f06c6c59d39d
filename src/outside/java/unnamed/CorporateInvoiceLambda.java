/*
 * Reruns CorporateInvoiceDeliveryScreenKt.StreetTextField with the focus state, text field state
 * and four callbacks captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.invoicedelivery.ui.screen.CorporateInvoiceDeliveryScreenKt;

import androidx.compose.runtime.Composer;

public final class CorporateInvoiceLambda implements Function2 {
    public final Function1 $onBack;
    public final int $onDismissRequest;
    public final Function0 $onEdit;
    public final Function0 $onRetry;
    public final Function1 $onSave;
    public final CorporateInvoiceDeliveryScreenState.FormFocusState $state;
    public final TextFieldState3 $viewModel;

    public CorporateInvoiceLambda(int i, CorporateInvoiceDeliveryScreenState.FormFocusState formFocusState, TextFieldState3 textFieldState3, Function0 function0, Function0 function02, Function1 function1, Function1 function12) {
        this.$onDismissRequest = i;
        this.$state = formFocusState;
        this.$viewModel = textFieldState3;
        this.$onEdit = function0;
        this.$onRetry = function02;
        this.$onBack = function1;
        this.$onSave = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored int named $onDismissRequest serves as the changed flags: bit 0 is set before
        // updateChangedFlags, and the incoming int is ignored.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$onDismissRequest | 1);
        // Arguments follow a different order from the constructor: flags come first and the
        // composer fourth. The constructor's first Function1 becomes $onBack and its second
        // becomes $onSave.
        CorporateInvoiceDeliveryScreenKt.StreetTextField(changedFlags, this.$state, this.$viewModel, composer, this.$onEdit, this.$onRetry, this.$onBack, this.$onSave);
        return Unit.INSTANCE;
    }
}
