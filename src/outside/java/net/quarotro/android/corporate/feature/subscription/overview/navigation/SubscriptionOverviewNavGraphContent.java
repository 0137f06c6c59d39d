/*
 * Renders the corporate subscription overview destination inside a Compose navigation graph. On
 * each composition it gets the overview view model from the current ViewModelStoreOwner and
 * collects its state with lifecycle awareness. It registers two navigation-result listeners that
 * forward results to that view model. It then hands the state's one-shot event to a handler built
 * from the five callbacks held in the fields, and finally draws the screen. Every handler sits in
 * the composer's remembered slots and is rebuilt only when its inputs change, so the order of
 * these remember calls must stay the same between compositions.
 */
package net.quarotro.android.corporate.feature.subscription.overview.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.corporate.feature.subscription.overview.ui.CorporateSubscriptionOverviewScreenKt;
import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel;
import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl;
import net.quarotro.android.utils.singleevent.EventKt;

import unnamed.ActionLambda;
import unnamed.BusinessPaymentNavigation;
import unnamed.CorporateProductModalClosedEvent;
import unnamed.CorporateSubscriptionOverviewScreenState;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.PaymentsResultNavigation;
import unnamed.SingleEvent;
import unnamed.SubscriptionOverviewResultHandler;
import androidx.compose.runtime.State;
import unnamed.UrlRouter;
import unnamed.ViewModelActionHandler;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKt;

/**
 * Serves as the four-argument composable content of a destination, receiving the animated scope,
 * the back stack entry, the composer and the changed-flags integer.
 */
public final class SubscriptionOverviewNavGraphContent implements Function4 {

    /**
     * The five navigation callbacks are fixed at construction and only read in invoke, where they
     * feed the single-event handler.
     */
    public final PaymentsResultNavigation eventFlow;
    public final ActionLambda onPaymentSelected;
    public final BusinessPaymentNavigation onReuseMopSelected;
    public final Function0 onBack;
    public final Function0 onDismiss;

    public SubscriptionOverviewNavGraphContent(PaymentsResultNavigation paymentsResultNavigation, ActionLambda actionLambda, BusinessPaymentNavigation businessPaymentNavigation, Function0 onBack, Function0 onDismiss) {
        this.eventFlow = paymentsResultNavigation;
        this.onPaymentSelected = actionLambda;
        this.onReuseMopSelected = businessPaymentNavigation;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).getClass();
        ViewModelStoreOwner current = ViewModelStoreProviderKt.currentViewModelStoreOwner(composable, "$this$composable", it, "it", composer);
        // Without an owner no view model can be scoped, so composition stops here with an
        // exception.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory providerKey = unnamed.ComposeCalls.createHiltViewModelFactory(current, composer);
        // Owners that supply default creation extras pass them on to the factory; any other owner
        // gets empty extras.
        CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The view model is scoped to the owner, so recompositions keep receiving the same
        // instance while that owner lives.
        CorporateSubscriptionOverviewViewModel viewModel = (CorporateSubscriptionOverviewViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(CorporateSubscriptionOverviewViewModel.class), current, null, providerKey, defaultViewModelCreationExtras, composer, 0, 0);
        // Only lifecycle-aware collection is used, so the state updates while the owner's
        // lifecycle is active and pauses otherwise.
        State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        // The URI handler from the composition is cast to UrlRouter and later captured by the
        // event handler.
        UrlRouter urlRouter = (UrlRouter) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object paymentMethodsHandler = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The remembered slot is empty on first composition; a new view model instance also forces
        // a new handler, so results never reach a stale view model.
        if (viewModelChanged || paymentMethodsHandler == empty) {
            paymentMethodsHandler = new SubscriptionOverviewResultHandler(viewModel);
            composer.updateRememberedValue(paymentMethodsHandler);
        }
        Function2 onPaymentMethodsResult = (Function2) paymentMethodsHandler;
        // Listen for results delivered under the payment methods result key
        NavResultsDispatcherImpl navResultsDispatcher = CorporateProductModalClosedEvent.getNavResultsDispatcher(composer);
        composer.startReplaceGroup(1638556274);
        // A non-short-circuit OR makes both changed() calls run on every composition, since each
        // call reads and updates its own slot.
        boolean paymentMethodsChanged = composer.changedInstance(navResultsDispatcher) | composer.changed(onPaymentMethodsResult);
        Object paymentMethodsEffect = composer.rememberedValue();
        if (paymentMethodsChanged || paymentMethodsEffect == empty) {
            paymentMethodsEffect = new CorporateSubscriptionOverviewNavGraphKt$corporateSubscriptionOverviewNavGraph$lambda$0$$inlined$navHandleResults$1(navResultsDispatcher, onPaymentMethodsResult, null);
            composer.updateRememberedValue(paymentMethodsEffect);
        }
        // Ties the payment methods result key to the SubscriptionOverviewResultHandler built
        // above, using the remembered effect for the current dispatcher.
        EffectHelper.navResultEffect("subscription_overview_payment_methods_result_key", onPaymentMethodsResult, navResultsDispatcher, (Function2) paymentMethodsEffect, composer);
        composer.endReplaceGroup();
        boolean viewModelChangedForReuse = composer.changedInstance(viewModel);
        Object reuseMopHandler = composer.rememberedValue();
        if (viewModelChangedForReuse || reuseMopHandler == empty) {
            // Builds the reuse-payment-method result handler around the same view model, with the
            // same rebuild-on-new-instance rule.
            reuseMopHandler = new ViewModelActionHandler(viewModel, 1);
            composer.updateRememberedValue(reuseMopHandler);
        }
        Function2 onReuseMopResult = (Function2) reuseMopHandler;
        // Listen for results delivered under the reuse payment method result key
        NavResultsDispatcherImpl reuseMopResultsDispatcher = CorporateProductModalClosedEvent.getNavResultsDispatcher(composer);
        // The second listener gets its own replace group so that its remembered effect keeps a
        // stable slot position after the first listener's group.
        composer.startReplaceGroup(1638556274);
        boolean reuseMopChanged = composer.changedInstance(reuseMopResultsDispatcher) | composer.changed(onReuseMopResult);
        Object reuseMopEffect = composer.rememberedValue();
        if (reuseMopChanged || reuseMopEffect == empty) {
            reuseMopEffect = new CorporateSubscriptionOverviewNavGraphKt$corporateSubscriptionOverviewNavGraph$lambda$0$$inlined$navHandleResults$2(reuseMopResultsDispatcher, onReuseMopResult, null);
            composer.updateRememberedValue(reuseMopEffect);
        }
        EffectHelper.navResultEffect("subscription_overview_reuse_mop_result_key", onReuseMopResult, reuseMopResultsDispatcher, (Function2) reuseMopEffect, composer);
        composer.endReplaceGroup();
        // The pending one-shot event is read from the latest collected state value.
        SingleEvent singleEvent = ((CorporateSubscriptionOverviewScreenState) state.getValue()).event;
        PaymentsResultNavigation paymentsResultNavigation = this.eventFlow;
        boolean eventFlowChanged = composer.changed(paymentsResultNavigation);
        ActionLambda actionLambda = this.onPaymentSelected;
        boolean paymentSelectedChanged = composer.changed(actionLambda) | eventFlowChanged;
        BusinessPaymentNavigation businessPaymentNavigation = this.onReuseMopSelected;
        // Each field and the router are passed through changed() without short-circuiting, so
        // every slot stays in sync and any changed callback triggers a rebuild.
        boolean routerChanged = composer.changed(businessPaymentNavigation) | paymentSelectedChanged | composer.changedInstance(urlRouter);
        Function0 onBack = this.onBack;
        boolean backChanged = composer.changed(onBack) | routerChanged;
        Function0 onDismiss = this.onDismiss;
        boolean dismissChanged = composer.changed(onDismiss) | backChanged;
        Object eventHandlerValue = composer.rememberedValue();
        // Rebuilding whenever any callback changes keeps the event handler from calling an
        // outdated navigation callback.
        if (dismissChanged || eventHandlerValue == empty) {
            eventHandlerValue = new CorporateSubscriptionOverviewNavGraphKt$corporateSubscriptionOverviewNavGraph$1$3$1(paymentsResultNavigation, actionLambda, businessPaymentNavigation, urlRouter, onBack, onDismiss, null);
            composer.updateRememberedValue(eventHandlerValue);
        }
        Function2 eventHandler = (Function2) eventHandlerValue;
        // Passes the current event and the remembered handler to the single-event helper.
        EventKt.handleSingleEvent(singleEvent, null, eventHandler, composer, 8, 1);
        // The screen receives the same state value read above, together with the view model for
        // user actions.
        CorporateSubscriptionOverviewScreenKt.CorporateSubscriptionOverviewScreenInternal((CorporateSubscriptionOverviewScreenState) state.getValue(), viewModel, null, composer, 0);
        // Unit is returned as the Function4 result, since composable content produces no value.
        return Unit.INSTANCE;
    }
}
