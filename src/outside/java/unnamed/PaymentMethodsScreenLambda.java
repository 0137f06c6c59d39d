/*
 * Acts as the restart lambda for PaymentMethodsLayout. It captures every argument of the original
 * call: view state, texts, the payment method list, the select, back and action callbacks, the
 * loading and edit-mode flags, the modifier and the changed flags. Compose can then re-run just
 * this composable when its scope is invalidated, without re-running the caller.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState;

public final class PaymentMethodsScreenLambda implements Function2 {
    public final ViewState viewState;
    public final String title;
    public final String subtitle;
    public final List paymentMethods;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onAction;
    public final boolean isLoading;
    public final boolean isEditMode;
    public final Modifier modifier;
    /**
     * Changed-flag bits from the original call. They are replayed below with the force bit added.
     */
    public final int changed;

    public PaymentMethodsScreenLambda(ViewState viewState, String title, String subtitle, List paymentMethods, Function1 onSelect,
            Function0 onBack, Function0 onAction, boolean isLoading, boolean isEditMode, Modifier modifier, int changed) {
        this.viewState = viewState;
        this.title = title;
        this.subtitle = subtitle;
        this.paymentMethods = paymentMethods;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onAction = onAction;
        this.isLoading = isLoading;
        this.isEditMode = isEditMode;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        // Setting the low bit before updateChangedFlags forces the layout to execute instead of
        // skipping on restart. The num argument is ignored.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go back in the same order they were captured. Adding a parameter to the layout
        // therefore means extending the fields, the constructor and this call together.
        PaymentMethodsScreenKt.PaymentMethodsLayout(this.viewState, this.title, this.subtitle, this.paymentMethods, this.onSelect, this.onBack,
                this.onAction, this.isLoading, this.isEditMode, this.modifier, composer2, updatedChanged);
        return Unit.INSTANCE;
    }
}
