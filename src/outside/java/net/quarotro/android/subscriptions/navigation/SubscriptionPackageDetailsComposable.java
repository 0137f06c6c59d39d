/*
 * Builds the content of the subscription package details destination. It finds a
 * ViewModelStoreOwner, gets a SubscriptionPackageDetailsViewModel from it, and routes the back
 * stack entry's payment device selection into that view model. It then collects the view model's
 * viewState and reads an AddEditEmailResult once from the provider. It launches an effect keyed on
 * that result and renders SubscriptionPackageDetailsScreen with a callbacks object built from the
 * view model, five of the captured callbacks and a saveable mutable state. Remembered values live
 * in the composer's slot table, so the order of the rememberedValue calls must stay the same on
 * every composition.
 */
package net.quarotro.android.subscriptions.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KFunction;

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult;
import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsScreenKt;
import net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsViewModel;

import unnamed.BackClickLambda;
import androidx.compose.runtime.State;
import unnamed.ContextCallbackLambda;
import unnamed.DefaultValueLambda;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.MultiActionLambda2;
import androidx.compose.runtime.MutableState;
import unnamed.RememberHelper;
import unnamed.ViewModelHelper3;
import unnamed.ViewModelStoreProviderKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

/**
 * Takes the composable's receiver scope, the back stack entry, the composer and the changed-flags
 * int as its four untyped arguments.
 */
public final class SubscriptionPackageDetailsComposable implements Function4 {
    public final ContextCallbackLambda $eventSink;
    /**
     * Called only on the first composition; the result is remembered after that, so later changes
     * to what this provider returns are not seen.
     */
    public final Function0 $emailResultProvider;
    public final BackClickLambda $onAddPaymentMethod;
    public final Function0 $onClose;
    public final Function1 $onShowError;
    public final MultiActionLambda2 $onSubscribed;

    public SubscriptionPackageDetailsComposable(ContextCallbackLambda contextCallbackLambda, Function0 function0, BackClickLambda backClickLambda, Function0 function02, Function1 function1, MultiActionLambda2 multiActionLambda2) {
        this.$eventSink = contextCallbackLambda;
        this.$emailResultProvider = function0;
        this.$onAddPaymentMethod = backClickLambda;
        this.$onClose = function02;
        this.$onShowError = function1;
        this.$onSubscribed = multiActionLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int i = (Integer) obj4;
        // The helper gets both the scope and the entry along with their parameter names, and may
        // return null; a null owner ends composition with an IllegalStateException.
        ViewModelStoreOwner owner = ViewModelStoreProviderKt.currentViewModelStoreOwner(composable, "$this$composable", navBackStackEntry, "navBackStackEntry", composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer);
        // Owners that supply default creation extras pass them on to the view model; any other
        // owner gets the empty extras.
        CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        KClass modelClass = Reflection.getOrCreateKotlinClass(SubscriptionPackageDetailsViewModel.class);
        // The null key and the owner mean the same instance comes back on each recomposition while
        // that owner's store keeps it.
        SubscriptionPackageDetailsViewModel viewModel = (SubscriptionPackageDetailsViewModel) unnamed.ComposeCalls.viewModel(modelClass, owner, null, factory, creationExtras, composer, 0, 0);
        // The function reference to onPaymentDeviceSelected is rebuilt only when a different view
        // model instance appears; otherwise the cached one is reused.
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object it2 = composer.rememberedValue();
        if (viewModelChanged || it2 == Composer.Companion.getEmpty()) {
            it2 = new SubscriptionsNavGraphKt$subscriptionPackageDetailsScreen$1$1$1(1, viewModel, SubscriptionPackageDetailsViewModel.class, "onPaymentDeviceSelected", "onPaymentDeviceSelected(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(it2);
        }
        // (i >> 3) & 14 moves the back stack entry's changed bits into the first-parameter slot of
        // the callee. For example, i = 48 gives 48 >> 3 = 6, and 6 & 14 = 6.
        SubscriptionsNavigationKt.handlePaymentDeviceSelected(navBackStackEntry, (Function1) (KFunction) it2, null, composer, (i >> 3) & 14);
        // Collection follows the composition's lifecycle, and each new viewState value triggers
        // recomposition through the returned State.
        State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.viewState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        Function0 function0 = this.$emailResultProvider;
        Object invoke = composer.rememberedValue();
        // This slot has no change keys, so the provider runs once and the same AddEditEmailResult
        // is kept across recompositions.
        if (invoke == Composer.Companion.getEmpty()) {
            // The provider must be this exact lambda class, or the cast throws ClassCastException.
            invoke = (AddEditEmailResult) ((SubscriptionsNavGraphKt$b2cSubscriptions$3$5) function0).invoke();
            composer.updateRememberedValue(invoke);
        }
        AddEditEmailResult addEditEmailResult = (AddEditEmailResult) invoke;
        Object invoke2 = composer.rememberedValue();
        if (invoke2 == Composer.Companion.getEmpty()) {
            invoke2 = new DefaultValueLambda(1);
            composer.updateRememberedValue(invoke2);
        }
        // The state is created by the remembered initializer with no inputs, and rememberSaveable
        // keeps it across recreation of the host.
        MutableState mutableValue = (MutableState) RememberHelper.rememberSaveable(new Object[0], (Function0) invoke2, composer, 48);
        ContextCallbackLambda contextCallbackLambda = $eventSink;
        // The non-short-circuit | makes every changed call run and record its key, so the effect
        // lambda is rebuilt if any one of the three differs.
        boolean effectKeysChanged = composer.changedInstance(addEditEmailResult) | composer.changed(mutableValue) | composer.changed(contextCallbackLambda);
        Object invoke3 = composer.rememberedValue();
        if (effectKeysChanged || invoke3 == Composer.Companion.getEmpty()) {
            SubscriptionsNavGraphKt$subscriptionPackageDetailsScreen$1$2$1 subscriptionsNavGraphKt$subscriptionPackageDetailsScreen$1$2$1 = new SubscriptionsNavGraphKt$subscriptionPackageDetailsScreen$1$2$1(addEditEmailResult, mutableValue, contextCallbackLambda, null);
            composer.updateRememberedValue(subscriptionsNavGraphKt$subscriptionPackageDetailsScreen$1$2$1);
            invoke3 = subscriptionsNavGraphKt$subscriptionPackageDetailsScreen$1$2$1;
        }
        // The effect restarts only when addEditEmailResult changes. Because that result is
        // remembered without keys, the effect launches once when the destination enters
        // composition.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(addEditEmailResult, (Function2) invoke3, composer, 0);
        SubscriptionPackageDetailsViewModel subscriptionPackageDetailsViewModel = viewModel;
        // The screen receives the current viewState snapshot. The callbacks bundle shares the same
        // mutable state that the launched effect was given.
        SubscriptionPackageDetailsScreenKt.SubscriptionPackageDetailsScreen((SubscriptionPackageDetailsViewModel.State2) state.getValue(), new SubscriptionPackageDetailsCallbacks(subscriptionPackageDetailsViewModel, $onAddPaymentMethod, $onClose, contextCallbackLambda, $onShowError, mutableValue, $onSubscribed), null, composer, 0);
        return Unit.INSTANCE;
    }
}
