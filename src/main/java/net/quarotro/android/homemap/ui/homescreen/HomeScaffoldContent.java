/*
 * Renders the home bottom sheet on each executed pass by reading the held states, building or
 * reusing remembered callbacks, and handing everything to NpalConnector by position. The callbacks
 * write back into shared state: dismissState gets a search route, locationState gets a Dp height,
 * and the view model gets new anchors. NpalPeekHeightHandler and BottomSheetPeekHeightsSetter both
 * hold selectedState, and the handler also holds locationState and the float state in context.
 * Because the state reads happen during composition, Compose re-runs this block when any of those
 * states change.
 */
package net.quarotro.android.homemap.ui.homescreen;

import unnamed.ComposeCalls;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.homemap.ui.ParkingAreaClickHandler;
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks;
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures;
import net.quarotro.android.npal.styling.AnchorsNPAL;
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;

import unnamed.BottomSheetPeekHeightsSetter;
import unnamed.CounterStore;
import unnamed.DestinationRequester;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import unnamed.NpalPeekHeightHandler;
import unnamed.ParkingStatisticsViewModel;
import unnamed.SearchState;
import unnamed.SearchRouteState;
import net.quarotro.android.mapcommoncomponents.viewmodel.SearchRoutes;
import androidx.compose.runtime.State;
import unnamed.PositionOnMap;

/**
 * Composable content for the home bottom sheet. It gathers state values and cached callbacks and
 * passes all of them to NpalConnector in one call.
 */
public final class HomeScaffoldContent implements Function2 {
    /**
     * Supplies the counter store and is the target of both setAnchors actions; its identity is the
     * key for both of them.
     */
    public final ParkingStatisticsViewModel sheetState;
    public final SearchState mapViewModel;
    public final HomeScaffoldCallbacks uiState;
    /**
     * Wrapped in a remembered UnitRequestFunction that NpalConnector receives as its zoom-in
     * callback.
     */
    public final DestinationRequester cameraState;
    public final boolean isLoading;
    public final BakedNpalViewModel npalViewModel;
    /**
     * Both heights, together with npalViewModel, are the keys for rebuilding
     * NpalPeekHeightHandler.
     */
    public final float peekHeight;
    public final float expandedHeight;
    public final MutableState sheetOffsetState;
    public final MutableState featuresState;
    public final MutableState gpsAccuracyState;
    public final MutableState loadingState;
    public final MutableState bannerState;
    public final MutableState zoomState;
    public final State anchorsState;
    /**
     * Only written in this code, never read: the open-search action sets it to an activated map
     * search route.
     */
    public final MutableState dismissState;
    /**
     * Holds a Dp; the height callback writes it and NpalPeekHeightHandler also receives it.
     */
    public final MutableState locationState;
    /**
     * Passed through only to NpalPeekHeightHandler.
     */
    public final MutableFloatState context;
    /**
     * Shared by NpalPeekHeightHandler and BottomSheetPeekHeightsSetter.
     */
    public final MutableState selectedState;

    public HomeScaffoldContent(ParkingStatisticsViewModel sheetState, SearchState mapViewModel, HomeScaffoldCallbacks uiState, DestinationRequester cameraState, boolean isLoading, BakedNpalViewModel npalViewModel, float peekHeight, float expandedHeight, MutableState sheetOffsetState, MutableState featuresState, MutableState gpsAccuracyState, MutableState loadingState, MutableState bannerState, MutableState zoomState, State anchorsState, MutableState dismissState, MutableState locationState, MutableFloatState context, MutableState selectedState) {
        this.sheetState = sheetState;
        this.mapViewModel = mapViewModel;
        this.uiState = uiState;
        this.cameraState = cameraState;
        this.isLoading = isLoading;
        this.npalViewModel = npalViewModel;
        this.peekHeight = peekHeight;
        this.expandedHeight = expandedHeight;
        this.sheetOffsetState = sheetOffsetState;
        this.featuresState = featuresState;
        this.gpsAccuracyState = gpsAccuracyState;
        this.loadingState = loadingState;
        this.bannerState = bannerState;
        this.zoomState = zoomState;
        this.anchorsState = anchorsState;
        this.dismissState = dismissState;
        this.locationState = locationState;
        this.context = context;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The int is Compose's changed bitmask; a low-bit value of 2 marks unchanged inputs, which
        // lets the composer skip this body when nothing needs redrawing.
        int intValue = ((Integer) obj2).intValue();
        // When q returns false, H runs instead and no NpalConnector is emitted on this pass.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            State sheetOffset = this.sheetOffsetState;
            // This read, the next one and the later thirdSheetOffset all come from
            // sheetOffsetState. NpalConnector receives them as three separate parameters.
            boolean firstSheetOffset = ((Boolean) sheetOffset.getValue()).booleanValue();
            boolean secondSheetOffset = ((Boolean) sheetOffset.getValue()).booleanValue();
            ParkingStatisticsViewModel parkingStatisticsViewModel = this.sheetState;
            CounterStore counterStore = parkingStatisticsViewModel.getStatisticProvider();
            MapFeatures mapFeatures = (MapFeatures) this.featuresState.getValue();
            // The Dp wrapper is unwrapped to its raw float before it is passed on.
            float gpsAccuracy = ((Dp) this.gpsAccuracyState.getValue()).getValue();
            PositionOnMap valueRange = this.mapViewModel.getThird();
            HomeScaffoldCallbacks homeScaffoldCallbacks = this.uiState;
            // As in the first commit, this (parkingId, locationId, areaType) handler goes to NpalConnector's
            // onShowParkingDetailsDialog, which BakedNpalUi calls with (NpalParkingListItem, PositionOnMap, SnapshotSource);
            // the first commit has no adapter between the two. The list it would be tapped in stays empty while nothing
            // writes featuresState (MapSheetContent keeps it unused), so no tap reaches it.
            ParkingAreaClickHandler parkingAreaClickHandler = homeScaffoldCallbacks.getOnShowParkingDetailsDialog();
            Function0<Unit> onShowUncertainGpsDialog = homeScaffoldCallbacks.getOnShowUncertainGpsDialog();
            boolean loadingValue = ((Boolean) this.loadingState.getValue()).booleanValue();
            Function3<Long, Integer, Integer, Unit> onCoordinateSelected = homeScaffoldCallbacks.getOnCoordinateSelected();
            boolean bannerValue = ((Boolean) this.bannerState.getValue()).booleanValue();
            DestinationRequester destinationRequester = this.cameraState;
            boolean requesterChanged = composer.changedInstance(destinationRequester);
            // Each rememberedValue call takes the next slot in the composition. The remember
            // blocks below must therefore keep this order and run on every executed pass, because
            // adding, removing or reordering one shifts every later slot.
            Object zoomInReference = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The zoomIn reference is rebuilt only when the check on destinationRequester is true
            // or the stored object is Empty. While the requester stays the same, NpalConnector gets
            // the same instance.
            if (requesterChanged || zoomInReference == empty) {
                // Example: passing a different DestinationRequester makes changedInstance true, so
                // a new UnitRequestFunction is stored and NpalConnector sees a new zoom-in
                // callback.
                zoomInReference = new UnitRequestFunction(destinationRequester);
                composer.updateRememberedValue(zoomInReference);
            }
            Function0 zoomInFunction = (Function0) zoomInReference;
            float zoom = ((Dp) this.zoomState.getValue()).getValue();
            AnchorsNPAL anchorsNPAL = (AnchorsNPAL) this.anchorsState.getValue();
            boolean thirdSheetOffset = ((Boolean) sheetOffset.getValue()).booleanValue();
            Function0 onZoomIn = zoomInFunction;
            // No key is checked here, so the action is built once and keeps the dismissState it
            // first captured. It opens the search from the map (NpalConnector's onOpenSearch).
            Object dismissAction = composer.rememberedValue();
            MutableState searchRoute = this.dismissState;
            if (dismissAction == empty) {
                dismissAction = (Function0) () -> {
                    searchRoute.setValue(new SearchRouteState.Activated(SearchRoutes.MAP));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            // Only instance identity is compared, so the same view model object keeps the old
            // lambda, which still calls setAnchors on that object.
            boolean viewModelChanged = composer.changedInstance(parkingStatisticsViewModel);
            Object viewModelAction = composer.rememberedValue();
            if (viewModelChanged || viewModelAction == empty) {
                viewModelAction = (Function0) () -> {
                    parkingStatisticsViewModel.setAnchors(AnchorsNPAL.MEDIUM);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(viewModelAction);
            }
            Function0 onViewModelAction = (Function0) viewModelAction;
            // Checked again instead of reusing viewModelChanged because each changed call compares
            // against, and stores into, its own slot; dropping it would shift the slots that
            // follow.
            boolean sheetStateChanged = composer.changedInstance(parkingStatisticsViewModel);
            Object sheetStateAction = composer.rememberedValue();
            if (sheetStateChanged || sheetStateAction == empty) {
                // A click on the sheet's header opens the sheet fully (NpalConnector's onHeaderClicked).
                sheetStateAction = (Function0) () -> {
                    parkingStatisticsViewModel.setAnchors(AnchorsNPAL.EXPANDED);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(sheetStateAction);
            }
            Function0 onSheetStateAction = (Function0) sheetStateAction;
            Object locationCallback = composer.rememberedValue();
            MutableState location = this.locationState;
            // No key is checked, so the callback keeps the first locationState it captured.
            if (locationCallback == empty) {
                // The sheet reports its height in dp as a plain float; the state holds a Dp.
                locationCallback = (Function1) height -> {
                    location.setValue(ComposeCalls.boxedDp((Float) height));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(locationCallback);
            }
            Function1 onLocation = (Function1) locationCallback;
            BakedNpalViewModel bakedNpalViewModel = this.npalViewModel;
            boolean npalChanged = composer.changedInstance(bakedNpalViewModel);
            float peekHeight = this.peekHeight;
            // The non-short-circuit | makes every changed call run on every pass, so each key slot
            // is always compared and updated. With ||, a true first check would skip the later
            // slots and put them out of step.
            boolean peekChanged = npalChanged | composer.changed(peekHeight);
            float expandedHeight = this.expandedHeight;
            boolean heightsChanged = peekChanged | composer.changed(expandedHeight);
            Object peekHeightHandler = composer.rememberedValue();
            MutableState selected = this.selectedState;
            if (heightsChanged || peekHeightHandler == empty) {
                // Rebuilt only when the view model instance or either height changes. The captured
                // states are not keys, so a new state object alone leaves the old handler in
                // place.
                peekHeightHandler = new NpalPeekHeightHandler(bakedNpalViewModel, peekHeight, expandedHeight, this.context, location, selected);
                composer.updateRememberedValue(peekHeightHandler);
            }
            Function1 onPeekHeight = (Function1) peekHeightHandler;
            Object peekHeightsSetter = composer.rememberedValue();
            // Keyed on nothing, so it keeps the first selectedState it was built with.
            if (peekHeightsSetter == empty) {
                peekHeightsSetter = new BottomSheetPeekHeightsSetter(selected);
                composer.updateRememberedValue(peekHeightsSetter);
            }
            // Arguments are matched by position: isLoading comes first, then the three sheetOffset
            // reads in the order third, first, second, then zoom before gpsAccuracy.
            NpalConnectorKt.NpalConnector(this.isLoading, thirdSheetOffset, firstSheetOffset, secondSheetOffset, zoom, gpsAccuracy, counterStore, anchorsNPAL, mapFeatures, valueRange, onZoomIn, onDismiss, onShowUncertainGpsDialog, onViewModelAction, onSheetStateAction, (Function3) parkingAreaClickHandler, (Function3) onCoordinateSelected, bannerValue, loadingValue, bakedNpalViewModel, onLocation, onPeekHeight, null, (Function1) peekHeightsSetter, composer, 134217728, 0, 0, 4194304);
        } else {
            // Skipping keeps the previous output and leaves every remembered callback untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
