package net.quarotro.android.camerapark.confirmation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

import unnamed.EffectHelper;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.FinishListener;
import unnamed.LegacyModule;
import androidx.navigation.NavBackStackEntry;
import unnamed.StringRes2;
import unnamed.StringResources2;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKt;

/**
 * Destination shown after camera parking is deactivated; it mirrors the activated destination
 * apart from the message and the generated lambda classes.
 */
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
        ((Integer) changedArg).getClass();
        // The owner decides which ViewModel instance is returned, so the same owner gives the same
        // ViewModel across recompositions.
        ViewModelStoreOwner lookupViewModelStoreOwner = ViewModelStoreProviderKt.currentViewModelStoreOwner(composable, "$this$composable", it, "it", composer);
        // Without an owner no ViewModel can be obtained, and the screen cannot be built.
        if (lookupViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(lookupViewModelStoreOwner, composer);
        // Owners that offer default creation extras pass them on; otherwise empty extras are used.
        CreationExtras defaultExtras = lookupViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) lookupViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        LegacyModule descriptionFlow = (LegacyModule) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(LegacyModule.class), lookupViewModelStoreOwner, null, factory, defaultExtras, composer, 0, 0);
        // A new ViewModel instance gives a new effect lambda; the same instance keeps the
        // remembered one.
        boolean changed = composer.changedInstance(descriptionFlow);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            remembered = new ConfirmationNavGraphKt$deactivatedAccount$1$1$1(descriptionFlow, null);
            composer.updateRememberedValue(remembered);
        }
        Function2 function2 = (Function2) remembered;
        // Keyed on the ViewModel, the effect restarts only if a different instance is returned.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(descriptionFlow, function2, composer, 0);
        String message = StringResources2.stringResource(composer, StringRes2.camerapark_flow_camerapark_deactivated_message);
        FinishListener finishListener = this.vehicleFlow;
        // Tracked apart from the ViewModel so that a change of one does not rebuild the other's
        // callback.
        boolean dismissChanged = composer.changedInstance(finishListener);
        Object rememberedDismiss = composer.rememberedValue();
        if (dismissChanged || rememberedDismiss == empty) {
            // Wraps dismissUpToVehicleListExcluding on the listener as the screen's dismiss
            // action.
            rememberedDismiss = new ConfirmationNavGraphKt$deactivatedAccount$1$2$1(0, finishListener, FinishListener.class, "dismissUpToVehicleListExcluding", "dismissUpToVehicleListExcluding()V", 0);
            composer.updateRememberedValue(rememberedDismiss);
        }
        // The leading 0 and trailing arguments follow ConfirmationScreen's parameter order, which
        // puts composer second.
        ConfirmationScreenKt2.ConfirmationScreen(0, composer, null, message, (Function0) ((KFunction) rememberedDismiss));
        return Unit.INSTANCE;
    }
}
