/*
 * Restartable composable lambda that captures the arguments of
 * AddPaymentMethodsComposables.AddPaymentMethodsContent and calls that function again with the
 * same values. The constructor only stores them, and invoke supplies the Composer together with
 * the adjusted changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.selectmop.AddPaymentMethodsState;
import androidx.compose.foundation.layout.PaddingValues;

public final class AddPaymentMethodsContent implements Function2 {
    /**
     * Holds the PaddingValues given first to the constructor, which is also passed first to the
     * composable, whatever the field name suggests.
     */
    public final PaddingValues viewModel;
    public final AddPaymentMethodsState paymentMethodsState;
    /**
     * Holds the ScrollableListState, which is passed third to the composable.
     */
    public final ScrollableListState onEvent;
    public final Function1 onAction;
    public final Modifier modifier;
    public final int changedFlags;

    public AddPaymentMethodsContent(PaddingValues paddingValues4, AddPaymentMethodsState addPaymentMethodsState, ScrollableListState scrollableListState, Function1 function1, Modifier modifier, int i) {
        this.viewModel = paddingValues4;
        this.paymentMethodsState = addPaymentMethodsState;
        this.onEvent = scrollableListState;
        this.onAction = function1;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is set on the stored flags before updateChangedFlags adjusts them. For example, a
        // stored 6 becomes 7 before that adjustment.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AddPaymentMethodsComposables.AddPaymentMethodsContent(this.viewModel, this.paymentMethodsState, this.onEvent, this.onAction, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
