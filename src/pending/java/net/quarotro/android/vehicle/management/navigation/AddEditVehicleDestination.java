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
import kotlin.reflect.KFunction;

import net.quarotro.android.account.selector.navigation.AccountSelectionFlowNavigationHelpersKt;
import net.quarotro.android.carrepo.models.Region;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenKt;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;

import unnamed.AnalyticsTrackerImpl;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import unnamed.VehicleManagementResultHandler;
import unnamed.VehicleManagementResultHandler2;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.ViewModelStoreProviderKt;
import unnamed.VehicleSaveAction;

/**
 * Destination for adding or editing a vehicle; combines the view model with the navigation
 * callbacks passed in.
 */
public final class AddEditVehicleDestination implements Function4 {
    public final Function0 getAccountName;
    public final Function0 getRegion;
    public final VehicleSaveAction saveAction;
    public final Function2 onSave;
    public final Function1 onAccountChanged;
    public final Function1 onRegionChanged;
    public final Function0 onCancel;
    public final VehicleManagementResultHandler2 onTermsAccepted;
    public final VehicleManagementResultHandler onNavigateBack;

    public AddEditVehicleDestination(Function0 function0, Function0 function02, VehicleSaveAction vehicleSaveAction, Function2 function2, Function1 function1, Function1 function12, Function0 function03, VehicleManagementResultHandler2 vehicleManagementResultHandler2, VehicleManagementResultHandler vehicleManagementResultHandler) {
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
        int intValue = ((Integer) obj4).intValue();
        // The store owner comes from the back stack entry, so the view model is scoped to this
        // destination.
        ViewModelStoreOwner currentViewModelStoreOwner = ViewModelStoreProviderKt.currentViewModelStoreOwner(emptyMarker8, "$this$composable", navBackStackEntry, "navBackStackEntry", composer);
        if (currentViewModelStoreOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(currentViewModelStoreOwner, composer);
        CreationExtras creationExtras = currentViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(AddEditVehicleScreenViewModel.class);
        AddEditVehicleScreenViewModel addEditVehicleScreenViewModel = (AddEditVehicleScreenViewModel) unnamed.ComposeCalls.viewModel(orCreateKotlinClass, currentViewModelStoreOwner, null, factory, creationExtras, composer, 0, 0);
        boolean viewModelChanged = composer.changedInstance(addEditVehicleScreenViewModel);
        Object accountSelected = composer.rememberedValue();
        if (viewModelChanged || accountSelected == Composer.Companion.getEmpty()) {
            accountSelected = new VehicleManagementNavGraphKt$addEditVehicle$1$1$1(1, addEditVehicleScreenViewModel, AddEditVehicleScreenViewModel.class, "onAccountSelected", "onAccountSelected$ui_release(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(accountSelected);
        }
        // Shifting the changed mask right by 3 and masking with 14 moves the bits for the back
        // stack entry into the parameter slot the callee expects.
        AccountSelectionFlowNavigationHelpersKt.handleAccountSelectorResults(navBackStackEntry, (Function1) (KFunction) accountSelected, null, composer, (intValue >> 3) & 14);
        // Account name and region are read once and remembered
        Object accountName = composer.rememberedValue();
        if (accountName == Composer.Companion.getEmpty()) {
            accountName = (String) ((VehicleManagementNavGraphKt$vehicleManagementFlow$4$11) this.getAccountName).invoke();
            composer.updateRememberedValue(accountName);
        }
        String str = (String) accountName;
        Object rememberedRegion = composer.rememberedValue();
        if (rememberedRegion == Composer.Companion.getEmpty()) {
            rememberedRegion = (Region) ((VehicleManagementNavGraphKt$vehicleManagementFlow$4$12) this.getRegion).invoke();
            composer.updateRememberedValue(rememberedRegion);
        }
        Region region = (Region) rememberedRegion;
        MutableState uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(addEditVehicleScreenViewModel.state, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 14);
        // The callbacks object is built again on every recomposition and is not remembered.
        VehicleManagementCallbacks vehicleManagementCallbacks = new VehicleManagementCallbacks(this.saveAction, addEditVehicleScreenViewModel, this.onSave, this.onAccountChanged, this.onRegionChanged, this.onCancel, this.onTermsAccepted, this.onNavigateBack, uiState);
        AddEditVehicleScreenViewModel.ViewState2 viewState2 = (AddEditVehicleScreenViewModel.ViewState2) uiState.getValue();
        AnalyticsTrackerImpl analyticsTrackerImpl = addEditVehicleScreenViewModel.analyticsTracker;
        boolean termsChanged = composer.changedInstance(addEditVehicleScreenViewModel);
        Object anprTermsAccepted = composer.rememberedValue();
        if (termsChanged || anprTermsAccepted == Composer.Companion.getEmpty()) {
            anprTermsAccepted = new VehicleManagementNavGraphKt$addEditVehicle$1$2$1(0, addEditVehicleScreenViewModel, AddEditVehicleScreenViewModel.class, "isAnprTermsAccepted", "isAnprTermsAccepted()Z", 0);
            composer.updateRememberedValue(anprTermsAccepted);
        }
        KFunction kFunction = (KFunction) anprTermsAccepted;
        // The two trailing ints are the changed and default bit masks for the call; the nulls are
        // optional arguments left to their defaults.
        AddEditVehicleScreenKt.AddEditVehicleScreen(vehicleManagementCallbacks, viewState2, analyticsTrackerImpl, (Function0) kFunction, null, str, region, null, composer, 196608, 144);
        return Unit.INSTANCE;
    }
}
