/*
 * Composable lambda for the payments destination. It resolves the ViewModelStoreOwner for the
 * animated scope and back stack entry, gets a CorporatePaymentsViewModel through the factory, and
 * collects its uiState. The state's one-shot event goes to handleSingleEvent with a handler that
 * captures onPaymentAction and paymentEvents. billingAccountId, isLoading and sheetState go to
 * CorporatePaymentsScreen together with dismiss and add-payment-method callbacks bound to the view
 * model. If there is no owner, it throws IllegalStateException.
 */
package net.quarotro.android.corporate.feature.payments.ui.navigation.graph;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import net.quarotro.android.corporate.feature.payments.ui.screen.CorporatePaymentsScreenKt;
import net.quarotro.android.corporate.feature.payments.ui.viewmodel.CorporatePaymentsViewModel;
import net.quarotro.android.utils.singleevent.EventKt;

import androidx.compose.runtime.State;
import unnamed.CorporatePaymentsScreenState;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ForwardStateFactory;
import androidx.navigation.NavBackStackEntry;
import unnamed.SingleEvent;
import unnamed.ViewModelFactory;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKt;

public final class PaymentsNavGraphComposable implements Function4 {
    /**
     * A five-argument callback captured by the event handler. A new instance rebuilds that handler
     * on the next composition.
     */
    public final Function5 onPaymentAction;
    /**
     * Captured alongside onPaymentAction by the event handler, and also part of its remember key.
     */
    public final ForwardStateFactory paymentEvents;

    public PaymentsNavGraphComposable(Function5 function5, ForwardStateFactory forwardStateFactory) {
        this.onPaymentAction = function5;
        this.paymentEvents = forwardStateFactory;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changed) {
        AnimatedContentScope composableScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // A null owner skips the body and reaches the throw at the end.
        ViewModelStoreOwner owner = ViewModelStoreProviderKt.currentViewModelStoreOwner(composableScope, "$this$composable", it, "it", composer);
        if (owner != null) {
            androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer);
            CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            CorporatePaymentsViewModel corporatePaymentsViewModel = (CorporatePaymentsViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporatePaymentsViewModel.class), owner, null, factory, creationExtras, composer, 0, 0);
            State uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(corporatePaymentsViewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            SingleEvent singleEvent = ((CorporatePaymentsScreenState) uiState.getValue()).event;
            // Remembered values are reused until one of their inputs changes.
            boolean eventChanged = composer.changed(this.onPaymentAction) | composer.changed(this.paymentEvents);
            Function5 function5 = this.onPaymentAction;
            ForwardStateFactory forwardStateFactory = this.paymentEvents;
            Object eventHandler = composer.rememberedValue();
            if (eventChanged || eventHandler == Composer.Companion.getEmpty()) {
                // Keyed only on the two fields, not on the view model or the state, so new state
                // values keep the same handler.
                eventHandler = new CorporatePaymentsNavGraphKt$paymentsNavGraph$1$1$1(function5, forwardStateFactory, null);
                composer.updateRememberedValue(eventHandler);
            }
            // The event from the current state value is dispatched through the cached handler on
            // each composition.
            EventKt.handleSingleEvent(singleEvent, null, (Function2) eventHandler, composer, 8, 1);
            // billingAccountId is a boxed Long passed as it is, so a null id reaches the screen
            // unchanged.
            Long billingAccountId = ((CorporatePaymentsScreenState) uiState.getValue()).billingAccountId;
            boolean isLoading = ((CorporatePaymentsScreenState) uiState.getValue()).isLoading;
            boolean dismissChanged = composer.changedInstance(corporatePaymentsViewModel);
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                // A bound reference of arity 0 to onDismissClick. The view model instance is its
                // only key.
                KFunction onDismissReference = new CorporatePaymentsNavGraphKt$paymentsNavGraph$1$2$1(0, corporatePaymentsViewModel, CorporatePaymentsViewModel.class, "onDismissClick", "onDismissClick()V", 0);
                composer.updateRememberedValue(onDismissReference);
                dismissAction = onDismissReference;
            }
            Function0 onDismissClick = (Function0) (KFunction) dismissAction;
            boolean addChanged = composer.changedInstance(corporatePaymentsViewModel);
            Object addAction = composer.rememberedValue();
            if (addChanged || addAction == Composer.Companion.getEmpty()) {
                // A bound reference of arity 1 to onAddPaymentMethodAdd(Boolean), matching the
                // Function1 that the screen expects.
                addAction = new CorporatePaymentsNavGraphKt$paymentsNavGraph$1$3$1(1, corporatePaymentsViewModel, CorporatePaymentsViewModel.class, "onAddPaymentMethodAdd", "onAddPaymentMethodAdd(Z)V", 0);
                composer.updateRememberedValue(addAction);
            }
            // sheetState is read from the state value at call time instead of being held in a
            // local.
            CorporatePaymentsScreenKt.CorporatePaymentsScreen(billingAccountId, isLoading, onDismissClick, (Function1) (KFunction) addAction, ((CorporatePaymentsScreenState) uiState.getValue()).sheetState, composer, 32768);
            return Unit.INSTANCE;
        }
        // Reached only when no owner was resolved for this entry.
        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
    }
}
