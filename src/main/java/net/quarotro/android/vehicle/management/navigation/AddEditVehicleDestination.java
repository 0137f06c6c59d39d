/*
 * Supplies the navigation destination content for the add/edit vehicle screen. On each composition
 * it gets a Hilt-built AddEditVehicleScreenViewModel scoped to the back stack entry, feeds account
 * selector results into it, and reads the initial account name and region once. It then bundles
 * the captured navigation callbacks, the view model and its collected UI state into a
 * VehicleManagementCallbacks. Last, it renders AddEditVehicleScreen with the current state, the
 * keyboard controller and a remembered terms-accepted check.
 */
package net.quarotro.android.vehicle.management.navigation;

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

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigationHelpersKt;
import net.quarotro.android.carrepo.models.Region;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKtKt;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import unnamed.VehicleManagementResultHandler;
import unnamed.VehicleManagementResultHandler2;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;

public final class AddEditVehicleDestination implements Function4 {
    /**
     * The first two suppliers give the initial account name and region; the remaining callbacks
     * are only forwarded to VehicleManagementCallbacks.
     */
    public final Function0 getAccountName;
    public final Function0 getRegion;
    public final Function0 saveAction;
    public final Function2 onSave;
    public final Function1 onAccountChanged;
    public final Function1 onRegionChanged;
    public final Function0 onCancel;
    public final VehicleManagementResultHandler2 onTermsAccepted;
    public final VehicleManagementResultHandler onNavigateBack;

    public AddEditVehicleDestination(Function0 function0, Function0 function02, Function0 vehicleSaveAction, Function2 function2, Function1 function1, Function1 function12, Function0 function03, VehicleManagementResultHandler2 vehicleManagementResultHandler2, VehicleManagementResultHandler vehicleManagementResultHandler) {
        this.getAccountName = function0;
        this.getRegion = function02;
        this.saveAction = vehicleSaveAction;
        this.onSave = function2;
        this.onAccountChanged = function1;
        this.onRegionChanged = function12;
        this.onCancel = function03;
        this.onTermsAccepted = vehicleManagementResultHandler2;
        this.onNavigateBack = vehicleManagementResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Only the bits that describe the back stack entry argument are used below, shifted for
        // the account result handler.
        int intValue = ((Integer) obj4).intValue();
        // The store owner is the one the NavHost provides for this back stack entry, so the view
        // model is scoped to this destination.
        ViewModelStoreOwner currentViewModelStoreOwner = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        // A view model cannot be created without a store owner, so composition fails here instead
        // of going on without one.
        if (currentViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(currentViewModelStoreOwner, composer);
        // Owners that supply default creation extras, as a back stack entry does with its
        // arguments, pass them to the factory; other owners give empty extras.
        CreationExtras creationExtras = currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AddEditVehicleScreenViewModel.class);
        // The provider returns the instance the owner already holds when there is one, so every
        // recomposition gets the same view model.
        AddEditVehicleScreenViewModel addEditVehicleScreenViewModel = (AddEditVehicleScreenViewModel) unnamed.ComposeCalls.viewModel(orCreateKotlinClass, currentViewModelStoreOwner, null, factory, creationExtras, composer, 0, 0);
        boolean viewModelChanged = composer.changedInstance(addEditVehicleScreenViewModel);
        Object accountSelected = composer.rememberedValue();
        // The account callback is rebuilt only when a different view model instance appears, which
        // keeps the function passed to handleAccountSelectorResults stable.
        if (viewModelChanged || accountSelected == Composer.Companion.getEmpty()) {
            accountSelected = (Function1<String, Unit>) uniqueId -> {
                addEditVehicleScreenViewModel.onAccountSelected(uniqueId);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(accountSelected);
        }
        // (intValue >> 3) & 14 moves the changed bits of the back stack entry argument into the
        // first-parameter position; flags of 48 become 6.
        AccountSelectionFlowNavigationHelpersKt.handleAccountSelectorResults(navBackStackEntry, (Function1) accountSelected, null, composer, (intValue >> 3) & 14, 0);
        // Account name and region are read once and remembered
        Object accountName = composer.rememberedValue();
        // These slots have no key, so the suppliers are not consulted again while this destination
        // stays composed, even if what they would return has changed.
        if (accountName == Composer.Companion.getEmpty()) {
            accountName = (String) this.getAccountName.invoke();
            composer.updateRememberedValue(accountName);
        }
        String str = (String) accountName;
        Object rememberedRegion = composer.rememberedValue();
        if (rememberedRegion == Composer.Companion.getEmpty()) {
            rememberedRegion = (Region) this.getRegion.invoke();
            composer.updateRememberedValue(rememberedRegion);
        }
        Region region = (Region) rememberedRegion;
        // With default arguments it uses the local lifecycle owner and collects only while that
        // lifecycle is at least started.
        State uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(addEditVehicleScreenViewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        // Not remembered, so a new callbacks object is built on every recomposition. It receives
        // the State holder, not a value fixed now.
        VehicleManagementCallbacks vehicleManagementCallbacks = new VehicleManagementCallbacks(this.saveAction, addEditVehicleScreenViewModel, this.onSave, this.onAccountChanged, this.onRegionChanged, this.onCancel, this.onTermsAccepted, this.onNavigateBack, uiState);
        // Reading the value here makes this lambda recompose whenever the view model emits a new
        // state.
        AddEditVehicleScreenViewModel.State viewState2 = (AddEditVehicleScreenViewModel.State) uiState.getValue();
        // The screen hides the keyboard itself before it leaves or saves, so it gets the current
        // keyboard controller.
        SoftwareKeyboardController keyboardController = composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
        boolean termsChanged = composer.changedInstance(addEditVehicleScreenViewModel);
        Object anprTermsAccepted = composer.rememberedValue();
        if (termsChanged || anprTermsAccepted == Composer.Companion.getEmpty()) {
            // A bound method reference, so the screen asks the view model each time it calls it
            // instead of getting a value fixed at composition.
            anprTermsAccepted = (Function0<Boolean>) addEditVehicleScreenViewModel::isAnprTermsAccepted;
            composer.updateRememberedValue(anprTermsAccepted);
        }
        Function0 isAnprTermsAccepted = (Function0) anprTermsAccepted;
        // The null arguments leave the screen's optional parameters at their defaults.
        AddEditVehicleScreenKtKt.AddEditVehicleScreen(vehicleManagementCallbacks, viewState2, keyboardController, isAnprTermsAccepted, null, str, region, null, composer, 196608, 144);
        return Unit.INSTANCE;
    }
}
