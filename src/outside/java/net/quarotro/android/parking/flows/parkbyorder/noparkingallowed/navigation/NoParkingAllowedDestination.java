/*
 * Renders the no-parking-allowed destination: it obtains a Hilt-backed NoParkingAllowedViewModel
 * from the nearest ViewModelStoreOwner, starts a one-time effect with that view model, and shows
 * the reason dialog content for the view model's reason.
 */
package net.quarotro.android.parking.flows.parkbyorder.noparkingallowed.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import unnamed.ArgumentValidator;
import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import unnamed.NoParkingAllowedViewModel;
import unnamed.ReasonDialogContent;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;

public final class NoParkingAllowedDestination implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ArgumentValidator.validate((Integer) obj4, composable, "$this$composable", it, "it");
        ViewModelStoreOwner owner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // Composition fails here when no owner is provided, so no view model is ever created
        // without a store.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory mkey = unnamed.ComposeCalls.createHiltViewModelFactory(owner, composer);
        // Owners that expose default creation extras pass them on; any other owner gets the empty
        // extras.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;

        NoParkingAllowedViewModel viewModel = (NoParkingAllowedViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(NoParkingAllowedViewModel.class), owner, null, mkey, extras, composer, 0, 0);
        Unit unit = Unit.INSTANCE;
        // changedInstance compares by reference, so the effect block is rebuilt only when a
        // different view model instance arrives; the Unit key still keeps the running effect from
        // restarting.
        boolean invalid = composer.changedInstance(viewModel);
        Object effect = composer.rememberedValue();
        if (invalid || effect == Composer.Companion.getEmpty()) {
            effect = new ComposableSingletons$NoParkingAllowedNavGraphKt$1(viewModel, null);
            composer.updateRememberedValue(effect);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
        // The reason field is read on each composition and passed straight to the content.
        ReasonDialogContent.ReasonContent(viewModel.reason, null, composer, 0);
        return unit;
    }
}
