/*
 * Composes the confirmation screen shown after the account is deactivated. It obtains a
 * LegacyModule view model from the current ViewModelStoreOwner through a Hilt factory and launches
 * a DeactivatedAccountEffect keyed on that instance. It then shows the deactivated message with a
 * remembered dismiss action that calls deactivatedAccountFinish on the listener. The effect slot
 * is read before the dismiss slot, and swapping the two would mix up the values they remember.
 */
package net.quarotro.android.camerapark.confirmation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import androidx.compose.animation.AnimatedContentScope;
import net.quarotro.android.camerapark.R;
import unnamed.ArgumentValidator;
import unnamed.FinishListener;
import unnamed.LegacyModule;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DeactivatedAccountDestination implements Function4 {
    public final FinishListener vehicleFlow;

    public DeactivatedAccountDestination(FinishListener finishListener) {
        this.vehicleFlow = finishListener;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object bloomDataStore, Object changedArg) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
        NavBackStackEntry it = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) bloomDataStore;
        ArgumentValidator.validateArguments((Integer) changedArg, composable, "$this$composable", it, "it");
        ViewModelStoreOwner lookupViewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // Composition must provide a ViewModelStoreOwner; without one the destination fails here
        // rather than creating a view model.
        if (lookupViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(lookupViewModelStoreOwner, composer);
        // The owner's default creation extras are used when it offers them, and the empty extras
        // otherwise.
        CreationExtras defaultExtras = lookupViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lookupViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The same owner returns the same stored instance on every recomposition, which keeps the
        // effect below from being rebuilt.
        LegacyModule descriptionFlow = (LegacyModule) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(LegacyModule.class), lookupViewModelStoreOwner, null, factory, defaultExtras, composer, 0, 0);
        boolean changed = composer.changedInstance(descriptionFlow);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The effect object is recreated only for a new view model instance or when the slot is
        // still empty.
        if (changed || remembered == empty) {
            remembered = new DeactivatedAccountEffect(descriptionFlow);
            composer.updateRememberedValue(remembered);
        }
        Function2 function2 = (Function2) remembered;
        // The effect is cancelled and relaunched only if the view model key changes.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(descriptionFlow, function2, composer, 0);
        String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.camerapark_flow_camerapark_deactivated_message, composer, 0);
        FinishListener finishListener = this.vehicleFlow;
        boolean dismissChanged = composer.changedInstance(finishListener);
        Object rememberedDismiss = composer.rememberedValue();
        // The dismiss lambda captures the listener and is rebuilt only when a different listener
        // instance is held.
        if (dismissChanged || rememberedDismiss == empty) {
            rememberedDismiss = (Function0<Unit>) () -> {
                DeactivatedAccountFinishKt.deactivatedAccountFinish(finishListener);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedDismiss);
        }
        // Mask 1 marks the null first argument as defaulted, while the resolved message and
        // dismiss action are supplied.
        ConfirmationScreenKt.ConfirmationScreen(null, message, (Function0) rememberedDismiss, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
