/*
 * Supplies the composable body for the local notification primer screen. It resolves a
 * ViewModelStoreOwner from the animated scope and back-stack entry, then builds a
 * LocalNotificationPrimerViewModel through a Hilt factory with that owner's creation extras. It
 * collects the view model's double-denied flag and activation state in a lifecycle-aware way and
 * remembers an actions object that binds the stored navigator objects to the view model. An effect
 * keyed on those actions runs the activation-event handling, and the primer UI is drawn from the
 * two collected values and the actions.
 */
package net.quarotro.android.parking.flows.components.notificationprimer.local.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.parking.flows.components.notificationprimer.local.ui.LocalNotificationPrimerKtKt;
import net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel.ActivationState;
import net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel.LocalNotificationPrimerViewModel;

import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.LocalNotificationPrimerActions;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import unnamed.ViewModelStoreProviderKtKt;

public final class LocalNotificationPrimerComposable implements Function4 {
    /**
     * Passed unchanged into every LocalNotificationPrimerActions built here; it is also a remember
     * key, so a different instance rebuilds the actions.
     */
    public final LocalNotificationPrimerNavigator flowState;
    /**
     * Forwarded to the actions object as its navigation callback; unlike flowState it is not a
     * remember key.
     */
    public final Function0<Unit> navigator;

    public LocalNotificationPrimerComposable(LocalNotificationPrimerNavigator localNotificationPrimerNavigator, Function0<Unit> navigatorRef) {
        this.flowState = localNotificationPrimerNavigator;
        this.navigator = navigatorRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int i = ((Integer) obj4).intValue();
        // A null owner means no view model can be scoped, so composition is aborted with an
        // IllegalStateException instead of continuing.
        ViewModelStoreOwner current = ViewModelStoreProviderKtKt.currentViewModelStoreOwner($this$composable, "$this$composable", entry, "entry", composer, 0);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(current, composer);
        // Owners that provide default creation extras have them passed through to view model
        // creation; any other owner gets CreationExtras.Empty.
        CreationExtras defaultCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        LocalNotificationPrimerViewModel viewModel = (LocalNotificationPrimerViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(LocalNotificationPrimerViewModel.class), current, null, factory, defaultCreationExtras, composer, 0, 0);
        State doubleDeniedState_ = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.getDoubleDeniedFlag(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        // The remembered slots are read by position, so the order of these remember blocks must
        // stay fixed between compositions. Actions are rebuilt only on the first composition, when
        // the slot holds the Empty sentinel, or when flowState or the view model changed;
        // otherwise the same instance is reused.
        boolean changedInstance1 = composer.changed(this.flowState) | composer.changed(viewModel);
        Object rememberedActions = composer.rememberedValue();
        if (changedInstance1 || rememberedActions == Composer.Companion.getEmpty()) {
            rememberedActions = new LocalNotificationPrimerActions(this.flowState, this.navigator, viewModel);
            composer.updateRememberedValue(rememberedActions);
        }
        LocalNotificationPrimerActions actions = (LocalNotificationPrimerActions) rememberedActions;
        State state_ = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        // The effect lambda is rebuilt when the view model instance or the actions change, so it
        // always closes over the current pair.
        boolean changedInstance2 = composer.changedInstance(viewModel) | composer.changed(actions);
        Object rememberedEffect = composer.rememberedValue();
        if (changedInstance2 || rememberedEffect == Composer.Companion.getEmpty()) {
            rememberedEffect = LocalNotificationPrimerNavGraphKt.activationEventsEffect(viewModel, actions);
            composer.updateRememberedValue(rememberedEffect);
        }
        // The coroutine restarts only when actions changes; because actions is remembered, a plain
        // recomposition does not restart it.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(actions, (Function2) rememberedEffect, composer, 0);
        // The loading argument is true only when the current state is ActivationState.Loading;
        // every other state draws the primer as not loading.
        LocalNotificationPrimerKtKt.LocalNotificationPrimer((Boolean) doubleDeniedState_.getValue(), ((ActivationState) state_.getValue()) instanceof ActivationState.Loading, actions, null, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
