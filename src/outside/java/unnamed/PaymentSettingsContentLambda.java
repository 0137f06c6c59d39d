/*
 * Recomposition callback that stores the full argument list of PaymentSettingsScreen: two
 * Booleans, a modifier, seventeen callbacks of arity zero to three, and the view model. It passes
 * them back in the same order whenever Compose invokes it with a composer. Nothing is computed
 * here; the class only carries values from the call site to the screen function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import net.quarotro.android.payments.paymentsettings.ui.PaymentSettingsScreenKt;
import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel;

public final class PaymentSettingsContentLambda implements Function2 {
    public final boolean isEnabled;
    public final boolean isLoading;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The callbacks use raw Kotlin function types, so their parameter types are checked only when
     * the screen invokes them.
     */
    public final Function0 onDismiss;
    public final Function1 onEnabledChange;
    public final Function2 onItemAction;
    public final Function1 onCardSelected;
    public final Function1 onRemoveClick;
    public final Function0 onAddClick;
    public final Function1 onPrimaryChanged;
    public final Function1 onTitleChanged;
    public final Function0 onRetry;
    public final Function3 onItemClicked;
    public final Function1 onAmountChanged;
    public final Function1 onDetailsChanged;
    public final Function2 onSettingChanged;
    public final Function2 onStatusChanged;
    public final Function1 onConfirm;
    public final Function1 onBack;
    public final Function1 onError;
    public final PaymentSettingsViewModel viewModel;

    /**
     * Arguments are stored one-to-one in declaration order. Swapping two callbacks of the same
     * Function type would still compile but would connect the wrong handler.
     */
    public PaymentSettingsContentLambda(boolean isEnabled, boolean isLoading, androidx.compose.ui.Modifier modifier, Function0 onDismiss, Function1 onEnabledChange, Function2 onItemAction, Function1 onCardSelected, Function1 onRemoveClick, Function0 onAddClick, Function1 onPrimaryChanged, Function1 onTitleChanged, Function0 onRetry, Function3 onItemClicked, Function1 onAmountChanged, Function1 onDetailsChanged, Function2 onSettingChanged, Function2 onStatusChanged, Function1 onConfirm, Function1 onBack, Function1 onError, PaymentSettingsViewModel viewModel, int flags) {
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onEnabledChange = onEnabledChange;
        this.onItemAction = onItemAction;
        this.onCardSelected = onCardSelected;
        this.onRemoveClick = onRemoveClick;
        this.onAddClick = onAddClick;
        this.onPrimaryChanged = onPrimaryChanged;
        this.onTitleChanged = onTitleChanged;
        this.onRetry = onRetry;
        this.onItemClicked = onItemClicked;
        this.onAmountChanged = onAmountChanged;
        this.onDetailsChanged = onDetailsChanged;
        this.onSettingChanged = onSettingChanged;
        this.onStatusChanged = onStatusChanged;
        this.onConfirm = onConfirm;
        this.onBack = onBack;
        this.onError = onError;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is built from the constant 1, so every invocation passes the same value to the
        // screen whatever Integer arrives.
        int changedInstance = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The order must match PaymentSettingsScreen's parameter list exactly, with the composer
        // and the mask last. Many neighbouring callbacks share a Function type, so the compiler
        // would not catch a wrong order.
        PaymentSettingsScreenKt.PaymentSettingsScreen(this.isEnabled, this.isLoading, this.modifier, this.onDismiss, this.onEnabledChange, this.onItemAction, this.onCardSelected, this.onRemoveClick, this.onAddClick, this.onPrimaryChanged, this.onTitleChanged, this.onRetry, this.onItemClicked, this.onAmountChanged, this.onDetailsChanged, this.onSettingChanged, this.onStatusChanged, this.onConfirm, this.onBack, this.onError, this.viewModel, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
