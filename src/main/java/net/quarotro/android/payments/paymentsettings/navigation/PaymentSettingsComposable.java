package net.quarotro.android.payments.paymentsettings.navigation;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import net.quarotro.android.payments.paymentsettings.ui.PaymentSettingsScreenKt;

import unnamed.AccountLocalHandler;
import unnamed.ArgumentValidator;
import androidx.navigation.NavBackStackEntry;
import unnamed.PaymentMethodChangeResult;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Navigation destination that gathers the screen callbacks once at graph build and forwards them
 * unchanged on every composition.
 * The captured values whose classes are declared nowhere (EditCardHandler,
 * PaymentSettingsListener, PaymentHandler, PayCallback, ErrorHandler (unnamed.ErrorHandler, the
 * registration's Action1, is of another shape), B2cPaymentSettingsCallback,
 * SettingsChangeHandler, StateSnapshot, and Function1Provider, the Function2 that gives the screen's
 * sixteenth callback) are typed by the function interface the screen takes; the builder passes null
 * for those whose navigator members are not in the build (PaymentSettingsNavGraphBuilder.2.kt, src/outside);
 * Function1Provider is the provider's call.
 */
public final class PaymentSettingsComposable implements Function4 {
    public final Function1 $stateFactory;
    public final Function2 $useCase$delegate;
    public final Function0 $onAddCard;
    public final Function1 $onCardSelected;
    public final AccountLocalHandler $onDismiss;
    public final Function1 $onEditCard;
    public final Function1 $onDeleteCard;
    public final Function0 $onAddWallet;
    public final Function1 $onPayment;
    public final Function1 $onPayCallback;
    public final Function0 $onBackClick;
    public final Function3 $onRefresh;
    public final Function1 $onError;
    public final Function1 $dialogState;
    public final Function2 $onSettingsChange;
    public final Function2 $onConfirm;
    public final Function1 $snackbarState;
    public final Function1 $onSelect;

    public PaymentSettingsComposable(Function1 function1, Function2 function1Provider, Function0 function0, Function1 function12, AccountLocalHandler accountLocalHandler, Function1 editCardHandler, Function1 paymentSettingsListener, Function0 function02, Function1 paymentHandler, Function1 payCallback, Function0 function03, Function3 function3, Function1 errorHandler, Function1 b2cPaymentSettingsCallback, Function2 settingsChangeHandler, Function2 function2, Function1 function13, Function1 stateSnapshot) {
        this.$stateFactory = function1;
        this.$useCase$delegate = function1Provider;
        this.$onAddCard = function0;
        this.$onCardSelected = function12;
        this.$onDismiss = accountLocalHandler;
        this.$onEditCard = editCardHandler;
        this.$onDeleteCard = paymentSettingsListener;
        this.$onAddWallet = function02;
        this.$onPayment = paymentHandler;
        this.$onPayCallback = payCallback;
        this.$onBackClick = function03;
        this.$onRefresh = function3;
        this.$onError = errorHandler;
        this.$dialogState = b2cPaymentSettingsCallback;
        this.$onSettingsChange = settingsChangeHandler;
        this.$onConfirm = function2;
        this.$snackbarState = function13;
        this.$onSelect = stateSnapshot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer2 = (Composer) obj3;
        // Fails fast if the scope, entry or integer argument is null, naming the parameter in the
        // error.
        ArgumentValidator.validateArguments((Integer) obj4, scope, "$this$composable", navBackStackEntry, "it");
        // Derives the screen arguments from the back stack entry; the cast assumes the factory is
        // always the nav graph lambda, otherwise a ClassCastException is thrown.
        PaymentMethodChangeResult invoke = (PaymentMethodChangeResult) this.$stateFactory.invoke(navBackStackEntry);
        // Zero is passed as the changed mask, so the provider treats none of its inputs as known
        // stable.
        Integer integer = 0;
        // Resolved inside composition because the provider takes the composer, so it cannot be
        // computed at construction.
        Function1 invoke2 = (Function1) this.$useCase$delegate.invoke(composer2, integer);
        // The two null slots and the default mask 1048580 (bits 2 and 20) leave the modifier and
        // the view model at the screen's defaults.
        PaymentSettingsScreenKt.PaymentSettingsScreen(invoke.primaryArgument, invoke.secondaryArgument, null, this.$onAddCard, this.$onCardSelected, this.$onDismiss, this.$onEditCard, this.$onDeleteCard, this.$onAddWallet, this.$onPayment, this.$onPayCallback, this.$onBackClick, this.$onRefresh, this.$onError, this.$dialogState,
                this.$onSettingsChange, this.$onConfirm, this.$snackbarState, invoke2, this.$onSelect, null, composer2, 0, 0, 0, 1048580);
        return Unit.INSTANCE;
    }
}
