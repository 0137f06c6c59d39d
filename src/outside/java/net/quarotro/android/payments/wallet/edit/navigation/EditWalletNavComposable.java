/*
 * Renders the edit-wallet destination. It resolves a Hilt-built EditWalletViewModel from the
 * current LocalViewModelStoreOwner, collects its uiState with lifecycle awareness, starts one
 * effect bound to the view model, and shows EditWalletScreen with the view model's header and
 * description, the current state and the two captured callbacks.
 */
package net.quarotro.android.payments.wallet.edit.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.payments.wallet.edit.EditWalletViewModel;

import unnamed.ArgumentValidator;
import unnamed.DualModeLambda;
import unnamed.EditWalletComposablesKt;
import unnamed.EditWalletState;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.ViewModelStoreOwner;

public final class EditWalletNavComposable implements Function4 {
    public final Function0 $onBack;
    public final DualModeLambda $onScreenAction;

    public EditWalletNavComposable(Function0 function0, DualModeLambda dualModeLambda) {
        this.$onBack = function0;
        this.$onScreenAction = dualModeLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.check((Integer) obj4, scope, "$this$composable", navBackStackEntry, "it");
        // The owner comes from the composition local, not from the back stack entry. If none is
        // provided, composition stops at the exception below.
        ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        ViewModelProvider.Factory factory = androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        // The owner's store returns the same instance across recompositions. If it holds none, it
        // creates one through the Hilt factory with the owner's default extras.
        EditWalletViewModel viewModel = (EditWalletViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EditWalletViewModel.class), owner, null, factory, extras, composer, 0, 0);
        State state = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        Unit unit = Unit.INSTANCE;
        // The effect block is recreated only when the view model instance changes.
        boolean modelChanged = composer.changedInstance(viewModel);
        Object effect = composer.rememberedValue();
        // A fresh block is stored only when the view model identity changes or the slot is still
        // empty.
        if (modelChanged || effect == Composer.Companion.getEmpty()) {
            effect = new EditWalletNavGraphKt$paymentsEditWalletScreen$1$1$1(viewModel, null);
            composer.updateRememberedValue(effect);
        }
        // The key is the constant Unit, so the effect starts once when the destination enters
        // composition and is not restarted on recomposition. A later replacement block stays
        // unused until the destination leaves and re-enters.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
        EditWalletState value = (EditWalletState) state.getValue();
        // The view model is passed whole alongside its header and description, and value is the
        // state snapshot read during this composition.
        EditWalletComposablesKt.EditWalletScreen(viewModel.header, viewModel.description, value, viewModel, null, this.$onBack, this.$onScreenAction, composer, 512);
        return unit;
    }
}
