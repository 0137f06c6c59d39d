/*
 * Supplies the navigation destination content for the vehicle list. It resolves a Hilt-built
 * VehicleManagementViewModel for the back stack entry and collects its UI state. It remembers a
 * snackbar host state and one handler each for reload, consuming the operation event, delete
 * request, delete confirmation and the region-update check. Two further handlers combine the view
 * model with the captured dispatcher and result callback. All of these go to VehicleScreen
 * together with the captured screen actions and the view model's analytics tracker.
 */
package net.quarotro.android.vehicle.management.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import net.quarotro.android.vehicle.management.screens.VehicleListScreenKtKt;
import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel;
import net.quarotro.rally.components.snackbar.RallySnackbarHostState;
import net.quarotro.android.carrepo.models.Car;

import unnamed.AnalyticsTrackerImpl;
import unnamed.ArgumentValidator;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import unnamed.ViewModelHelper3;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.VehicleManagementDispatcher;
import unnamed.VehicleManagementResultCallback;
import unnamed.VehicleRegionQueryHandler;
import unnamed.VehicleScreenActions;
import unnamed.VehicleSelectionHandler;

public final class VehiclesListDestination implements Function4 {
    public final VehicleScreenActions screenActions;
    public final VehicleManagementDispatcher dispatcher;
    public final VehicleManagementResultCallback regionUpdater;

    public VehiclesListDestination(VehicleScreenActions vehicleScreenActions, VehicleManagementDispatcher vehicleManagementDispatcher, VehicleManagementResultCallback vehicleManagementResultCallback) {
        this.screenActions = vehicleScreenActions;
        this.dispatcher = vehicleManagementDispatcher;
        this.regionUpdater = vehicleManagementResultCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope emptyMarker8 = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Checks the incoming arguments against the parameter names given beside them, before any
        // view model work starts.
        ArgumentValidator.validateArguments((Integer) obj4, emptyMarker8, "$this$composable", navBackStackEntry, "it");
        ViewModelStoreOwner currentLocal = unnamed.ComposeCalls.currentViewModelStoreOwner(composer, 0);
        if (currentLocal == null) {
            // A view model cannot be created without a store owner, so composition stops here.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(currentLocal, composer);
        // Uses the owner's default extras when it offers them, and empty extras otherwise.
        CreationExtras creationExtras = currentLocal instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) currentLocal).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(VehicleManagementViewModel.class);
        // Returns the instance the owner already holds when there is one, so all recompositions
        // share one view model.
        VehicleManagementViewModel vehicleManagementViewModel = (VehicleManagementViewModel) unnamed.ComposeCalls.viewModel(orCreateKotlinClass, currentLocal, null, factory, creationExtras, composer, 0, 0);
        // Collected with defaults: through the local lifecycle owner, and only while that
        // lifecycle is at least started.
        State uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(vehicleManagementViewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
        // The snackbar controller is created once and kept across recompositions
        Object rememberedSnackbar = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedSnackbar == empty) {
            rememberedSnackbar = new RallySnackbarHostState();
            composer.updateRememberedValue(rememberedSnackbar);
        }
        RallySnackbarHostState snackbarController = (RallySnackbarHostState) rememberedSnackbar;
        // Reading the value subscribes this lambda, so each new UI state recomposes it.
        VehicleManagementViewModel.State viewState = (VehicleManagementViewModel.State) uiState.getValue();
        // Each handler below lives in its own remembered slot, read in a fixed order. It is
        // rebuilt only when a different view model instance appears or its slot is empty.
        // Reordering or removing one would shift which stored value each later read gets.
        boolean reloadChanged = composer.changedInstance(vehicleManagementViewModel);
        Object reloadVehicles = composer.rememberedValue();
        if (reloadChanged || reloadVehicles == empty) {
            reloadVehicles = (Function0<Unit>) () -> {
                vehicleManagementViewModel.reloadVehicles();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(reloadVehicles);
        }
        Object reloadFunction = reloadVehicles;
        boolean consumeChanged = composer.changedInstance(vehicleManagementViewModel);
        Object consumeOperationEvent = composer.rememberedValue();
        if (consumeChanged || consumeOperationEvent == empty) {
            consumeOperationEvent = (Function0<Unit>) () -> {
                vehicleManagementViewModel.onConsumeVehicleOperationStateEvent();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(consumeOperationEvent);
        }
        Object consumeFunction = consumeOperationEvent;
        boolean deleteRequestedChanged = composer.changedInstance(vehicleManagementViewModel);
        Object deleteRequested = composer.rememberedValue();
        if (deleteRequestedChanged || deleteRequested == empty) {
            deleteRequested = (Function1<Car, Unit>) car -> {
                vehicleManagementViewModel.onDeleteVehicleRequested(car);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(deleteRequested);
        }
        Object deleteRequestedFunction = deleteRequested;
        boolean deleteConfirmedChanged = composer.changedInstance(vehicleManagementViewModel);
        Object deleteConfirmed = composer.rememberedValue();
        if (deleteConfirmedChanged || deleteConfirmed == empty) {
            deleteConfirmed = (Function1<Car, Unit>) car -> {
                vehicleManagementViewModel.onDeleteVehicleConfirmed(car);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(deleteConfirmed);
        }
        Object deleteConfirmedFunction = deleteConfirmed;
        boolean regionUpdateChanged = composer.changedInstance(vehicleManagementViewModel);
        Object needsRegionUpdate = composer.rememberedValue();
        if (regionUpdateChanged || needsRegionUpdate == empty) {
            // Method reference that returns a Boolean telling whether the given car needs a region
            // update.
            needsRegionUpdate = (Function1<Car, Boolean>) vehicleManagementViewModel::vehicleNeedsRegionUpdate;
            composer.updateRememberedValue(needsRegionUpdate);
        }
        Object needsRegionUpdateFunction = needsRegionUpdate;
        AnalyticsTrackerImpl analyticsTrackerImpl = vehicleManagementViewModel.getAnalyticsTracker();
        VehicleManagementDispatcher vehicleManagementDispatcher = this.dispatcher;
        // The non-short-circuit | makes all three changed calls run every time, and each call
        // checks its own slot. Skipping one would misalign the slots after it. The handler is
        // rebuilt when the dispatcher, the state holder or the view model changes.
        boolean regionQueryChanged = composer.changed(vehicleManagementDispatcher) | composer.changed(uiState) | composer.changedInstance(vehicleManagementViewModel);
        Object regionQuery = composer.rememberedValue();
        if (regionQueryChanged || regionQuery == empty) {
            // The handler receives the State holder itself rather than its current value.
            regionQuery = new VehicleRegionQueryHandler(vehicleManagementDispatcher, vehicleManagementViewModel, uiState);
            composer.updateRememberedValue(regionQuery);
        }
        Function1 vehicleRegionQueryHandler = (Function1) regionQuery;
        VehicleManagementResultCallback vehicleManagementResultCallback = this.regionUpdater;
        // Same pattern: rebuilt when either the view model instance or the result callback
        // changes.
        boolean selectionChanged = composer.changedInstance(vehicleManagementViewModel) | composer.changed(vehicleManagementResultCallback);
        Object vehicleSelection = composer.rememberedValue();
        if (selectionChanged || vehicleSelection == empty) {
            vehicleSelection = new VehicleSelectionHandler(vehicleManagementViewModel, vehicleManagementResultCallback);
            composer.updateRememberedValue(vehicleSelection);
        }
        // Every handler is passed as a raw Function0 or Function1, so swapping two of the same
        // arity would still compile; the position alone decides which action VehicleScreen wires
        // each one to.
        VehicleListScreenKtKt.VehicleScreen(viewState, this.screenActions, vehicleRegionQueryHandler, (Function0) reloadFunction, (Function0) consumeFunction, (Function1) deleteRequestedFunction, (Function1) deleteConfirmedFunction, (Function1) vehicleSelection, (Function1) needsRegionUpdateFunction, androidx.compose.ui.Modifier.Companion, snackbarController, analyticsTrackerImpl, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
