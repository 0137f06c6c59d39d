/*
 * Composes a map bottom sheet layout. An outer box reports its layout coordinates to a remembered
 * observer, and a column inside it hosts a bottom sheet scaffold. After the column, the box also
 * gets an optional charging toast and a location search connector. Four remembered states are
 * created once and shared by the sheet content, the map content and the scaffold: toast
 * visibility, whether the sheet was interacted with, and the measured header and footer heights.
 * Remembered values are read by position, so the remember steps must run in the same order on
 * every pass.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks;
import net.quarotro.android.homemap.ui.homescreen.MapPositionHandler;
import net.quarotro.android.homemap.ui.homescreen.HomeMapTapHandler;
import net.quarotro.android.homemap.ui.homescreen.HomeScaffoldContent;
import net.quarotro.android.map.main.viewmodel.MapMainViewModel;
import net.quarotro.android.npal.styling.AnchorsNPAL;
import net.quarotro.android.npal.styling.BottomSheetPeekHeights;
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;
import net.quarotro.android.parking.flows.charging.common.ui.ChargingToastKt;
import net.quarotro.android.search.connector.SearchLocationsV2ConnectorKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

/**
 * Captures every value the composable body reads; the constructor only stores its arguments, and
 * the composer calls invoke with itself and the changed bit mask.
 */
public final class MapBottomSheetContent2 implements Function2 {
    public final float peekHeight;
    public final BakedNpalViewModel npalViewModel;
    public final float sheetMinHeight;
    public final MutableState mapState;
    public final MutableFloatState mapEventHandler;
    public final Modifier modifier;
    public final SearchState searchState;
    public final ParkingStatisticsViewModel statisticsViewModel;
    public final CoroutineScope scopeProvider;
    public final DestinationRequester navigator;
    public final HomeScaffoldCallbacks homeMapCallbacks;
    public final Function1 onSelect;
    public final State sheetOffsets;
    public final MutableState peekHeights;
    public final State anchors;
    public final boolean isSheetExpanded;
    public final MutableState sheetSearchState;
    public final MutableState overlayState;
    public final MutableState ongoingChargingState;
    public final MutableState chargingState;
    public final MapMainViewModel mapMainViewModel;
    public final State areaFilterState;
    public final RecenterModeState recenterModeState;
    public final Function0 onRetry;
    public final boolean compactView;
    public final MutableState unitRequests;
    public final MutableState destinationRequestFlow;
    public final State evcToggleState;
    public final SoeHolder lastKnownMapPositionMutator;
    public final State ongoingParkingsListState;

    public MapBottomSheetContent2(float peekHeight, BakedNpalViewModel npalViewModel, float sheetMinHeight,
            MutableState mapState, MutableFloatState mapEventHandler, Modifier modifier, SearchState searchState,
            ParkingStatisticsViewModel statisticsViewModel, CoroutineScope scopeProvider,
            DestinationRequester navigator, HomeScaffoldCallbacks homeMapCallbacks, Function1 onSelect,
            State sheetOffsets, MutableState peekHeights, State anchors, boolean isSheetExpanded,
            MutableState sheetSearchState, MutableState overlayState, MutableState ongoingChargingState,
            MutableState chargingState, MapMainViewModel mapMainViewModel, State areaFilterState,
            RecenterModeState recenterModeState, Function0 onRetry, boolean compactView,
            MutableState unitRequests, MutableState destinationRequestFlow, State evcToggleState,
            SoeHolder lastKnownMapPositionMutator, State ongoingParkingsListState) {
        this.peekHeight = peekHeight;
        this.npalViewModel = npalViewModel;
        this.sheetMinHeight = sheetMinHeight;
        this.mapState = mapState;
        this.mapEventHandler = mapEventHandler;
        this.modifier = modifier;
        this.searchState = searchState;
        this.statisticsViewModel = statisticsViewModel;
        this.scopeProvider = scopeProvider;
        this.navigator = navigator;
        this.homeMapCallbacks = homeMapCallbacks;
        this.onSelect = onSelect;
        this.sheetOffsets = sheetOffsets;
        this.peekHeights = peekHeights;
        this.anchors = anchors;
        this.isSheetExpanded = isSheetExpanded;
        this.sheetSearchState = sheetSearchState;
        this.overlayState = overlayState;
        this.ongoingChargingState = ongoingChargingState;
        this.chargingState = chargingState;
        this.mapMainViewModel = mapMainViewModel;
        this.areaFilterState = areaFilterState;
        this.recenterModeState = recenterModeState;
        this.onRetry = onRetry;
        this.compactView = compactView;
        this.unitRequests = unitRequests;
        this.destinationRequestFlow = destinationRequestFlow;
        this.evcToggleState = evcToggleState;
        this.lastKnownMapPositionMutator = lastKnownMapPositionMutator;
        this.ongoingParkingsListState = ongoingParkingsListState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Bit 0 of changed plus the low two bits decide whether this pass may be skipped; when
        // nothing changed the whole body is skipped via composer.skipToGroupEnd().
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float peekHeight = this.peekHeight;
            // The change checks for peek height, view model instance and minimum sheet height are
            // OR'd into one flag, so a change in any of the three rebuilds the observer.
            boolean peekHeightChanged = composer.changed(peekHeight);
            BakedNpalViewModel npalViewModel = this.npalViewModel;
            boolean viewModelChanged = peekHeightChanged | composer.changedInstance(npalViewModel);
            float sheetMinHeight = this.sheetMinHeight;
            boolean observerInputsChanged = viewModelChanged | composer.changed(sheetMinHeight);
            // rememberedValue returns the slot at the composer's current position, and each
            // remember step here consumes the next slot in turn.
            Object rememberedObserver = composer.rememberedValue();
            MutableState mapState = this.mapState;
            MutableFloatState mapEventHandler = this.mapEventHandler;
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means first composition, so the observer is built then and again
            // whenever one of its three inputs changed; otherwise the stored observer is reused.
            if (observerInputsChanged || rememberedObserver == empty) {
                CoordinatesObserver observer = new CoordinatesObserver(peekHeight, npalViewModel, sheetMinHeight,
                        mapState, mapEventHandler);
                composer.updateRememberedValue(observer);
                rememberedObserver = observer;
            }
            Function1 onPositioned = (Function1) rememberedObserver;
            // After each layout the outer box passes its coordinates to the observer, which also
            // holds mapState and mapEventHandler.
            Modifier boxModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(Modifier.Companion, onPositioned);
            // Outer box node
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Layout nodes can be emitted only through a composer that has an applier; without
            // one, invalidApplier raises the error.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on recomposition the node already
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node receives its measure policy, composition locals, key hash and modifier in
            // this order.
            unnamed.UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            unnamed.UpdaterUtils.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            unnamed.UpdaterUtils.init(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            UpdaterUtils.reconcile(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            unnamed.UpdaterUtils.set(composer, materializedBoxModifier, setModifier);
            Object rememberedToastVisible = composer.rememberedValue();
            // Created only on first composition and kept afterwards; it starts false, is handed to
            // the map content, and is cleared by the toast's hide action below.
            if (rememberedToastVisible == empty) {
                rememberedToastVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedToastVisible);
            }
            MutableState chargingToastVisible = (MutableState) rememberedToastVisible;
            Object rememberedInteracted = composer.rememberedValue();
            if (rememberedInteracted == empty) {
                rememberedInteracted = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedInteracted);
            }
            MutableState sheetInteracted = (MutableState) rememberedInteracted;
            Object rememberedFooterHeight = composer.rememberedValue();
            if (rememberedFooterHeight == empty) {
                // Both measured heights start at 0 dp; the same state objects go to the sheet
                // content and the map content, and their current values are passed to the
                // scaffold.
                rememberedFooterHeight = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ComposeCalls.boxedDp(0f), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFooterHeight);
            }
            MutableState measuredFooterHeight = (MutableState) rememberedFooterHeight;
            Object rememberedHeaderHeight = composer.rememberedValue();
            if (rememberedHeaderHeight == empty) {
                rememberedHeaderHeight = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ComposeCalls.boxedDp(0f), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedHeaderHeight);
            }
            MutableState measuredHeaderHeight = (MutableState) rememberedHeaderHeight;
            // Inner column node
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The caller's modifier is applied to the inner column, while the outer box carries
            // only the positioning callback.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, this.modifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            unnamed.UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy);
            unnamed.UpdaterUtils.set(composer, columnLocals, setLocals);
            // Same node setup as the outer box.
            unnamed.UpdaterUtils.init(composer, Integer.valueOf(columnKeyHash), setKeyHash);
            UpdaterUtils.reconcile(composer, applyNode);
            unnamed.UpdaterUtils.set(composer, columnModifier, setModifier);
            State sheetOffsets = this.sheetOffsets;
            // Reading these state values during composition subscribes this scope, so a new
            // offset, anchor, peek height or measured height recomposes it. Offsets arrive in
            // pixels, while the heights are plain dp numbers; for example, a header measured at 48
            // dp gives 48f.
            float midOffset = ((NpalUiState) sheetOffsets.getValue()).getNpalMidPositionOffsetInPx();
            float collapsedOffset = ((NpalUiState) sheetOffsets.getValue()).getNpalCollapsedPositionOffsetInPx();
            float headerHeight = ((Dp) measuredHeaderHeight.getValue()).getValue();
            MutableState peekHeights = this.peekHeights;
            BottomSheetPeekHeights peekHeightsValue = (BottomSheetPeekHeights) peekHeights.getValue();
            State anchors = this.anchors;
            AnchorsNPAL anchorsValue = (AnchorsNPAL) anchors.getValue();
            float footerHeight = ((Dp) measuredFooterHeight.getValue()).getValue();
            ParkingStatisticsViewModel statisticsViewModel = this.statisticsViewModel;
            SearchState searchState = this.searchState;
            HomeScaffoldCallbacks callbacks = homeMapCallbacks;
            DestinationRequester navigator = this.navigator;
            MutableState sheetSearchState = this.sheetSearchState;
            MutableState overlayState = this.overlayState;
            MutableState ongoingChargingState = this.ongoingChargingState;
            MutableState chargingState = this.chargingState;
            // Remembered under a fixed key, so the scaffold gets the same lambda instance across
            // passes while its block is updated with the newest captured values.
            ComposableLambda sheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1509601288, true, new HomeScaffoldContent(statisticsViewModel, searchState, callbacks, navigator, isSheetExpanded,
                    npalViewModel, sheetMinHeight, peekHeight, sheetInteracted, sheetSearchState, mapState,
                    overlayState, ongoingChargingState, measuredHeaderHeight, anchors, chargingState,
                    measuredFooterHeight, mapEventHandler, peekHeights), composer, 54);
            boolean statisticsChanged = composer.changedInstance(statisticsViewModel);
            Object rememberedSheetListener = composer.rememberedValue();
            // Only a new view model instance rebuilds the listener; sheetInteracted needs no key
            // because it is remembered once and never replaced.
            if (statisticsChanged || rememberedSheetListener == empty) {
                rememberedSheetListener = (Function1) anchor -> {
                    // Settling on EXPANDED marks the sheet as interacted with, and any other
                    // anchor clears the flag, before the view model is told the new anchor.
                    sheetInteracted.setValue(anchor == AnchorsNPAL.EXPANDED);
                    statisticsViewModel.setAnchors((AnchorsNPAL) anchor);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedSheetListener);
            }
            Function1 onSheetValueChange = (Function1) rememberedSheetListener;
            CoroutineScope scopeProvider = this.scopeProvider;
            // A new object on every pass; the remembered lambda below keeps one instance and swaps
            // in this block.
            MapSheetContent mapContent = new MapSheetContent(mapMainViewModel, statisticsViewModel, searchState,
                    areaFilterState, recenterModeState, onRetry, compactView, scopeProvider, callbacks,
                    unitRequests, sheetOffsets, measuredFooterHeight, mapState, destinationRequestFlow, evcToggleState,
                    sheetSearchState, overlayState, ongoingChargingState, sheetInteracted, lastKnownMapPositionMutator,
                    chargingState, measuredHeaderHeight, ongoingParkingsListState, chargingToastVisible);
            ComposableLambda mapLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(988994874, true, mapContent, composer, 54);
            // 3072 and 6 mark the sheet content and the map content as static; 528 leaves the modifier
            // and the padding at their defaults.
            BottomSheetScaffoldKt.BottomSheetScaffold(peekHeightsValue, midOffset, collapsedOffset, (Function2) sheetContent, null,
                    anchorsValue, onSheetValueChange, headerHeight, footerHeight, null, (kotlin.jvm.functions.Function4) mapLambda, composer, 3072, 6, 528);
            // Closes the column. The toast and search connector that follow become later children
            // of the outer box, so they are drawn above the scaffold.
            composer.endNode();
            if ((Boolean) chargingToastVisible.getValue()) {
                // Each branch opens a group with its own key, so the toast's remembered actions
                // exist only while the toast shows and are dropped when it goes away.
                composer.startReplaceGroup(345499163);
                Object rememberedShownAction = composer.rememberedValue();
                if (rememberedShownAction == empty) {
                    // The shown callback does nothing.
                    rememberedShownAction = (Function0) () -> Unit.INSTANCE;
                    composer.updateRememberedValue(rememberedShownAction);
                }
                Function0 onToastShown = (Function0) rememberedShownAction;
                Object rememberedHideAction = composer.rememberedValue();
                if (rememberedHideAction == empty) {
                    // Hiding sets the shared visibility state back to false, which removes the
                    // toast on the next pass.
                    rememberedHideAction = (Function0) () -> {
                        chargingToastVisible.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(rememberedHideAction);
                }
                ChargingToastKt.ChargingToast(onToastShown, (Function0) rememberedHideAction,
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(ChargingResourceIds.ongoing_charging_started_toast, composer, 0), null,
                        composer, 54, 8);
            } else {
                composer.startReplaceGroup(329527467);
            }
            composer.endReplaceGroup();
            // The query and position come from searchState's first and third components, and the
            // route state is the current value of chargingState.
            String query = searchState.getFirst();
            PositionOnMap valueRange = searchState.getThird();
            SearchRouteState routeState = (SearchRouteState) chargingState.getValue();
            CounterStore counterStore = statisticsViewModel.getStatisticProvider();
            // changedInstance compares by reference, so the handler is rebuilt only when a
            // different scope or navigator object arrives.
            boolean positionInputsChanged = composer.changedInstance(scopeProvider) | composer.changedInstance(navigator);
            Object rememberedPositionHandler = composer.rememberedValue();
            if (positionInputsChanged || rememberedPositionHandler == empty) {
                rememberedPositionHandler = new MapPositionHandler(scopeProvider, navigator);
                composer.updateRememberedValue(rememberedPositionHandler);
            }
            Function1 onPositionSelected = (Function1) rememberedPositionHandler;
            // changed compares searchState and the callbacks with equals, while scope and
            // navigator are compared by reference; any difference rebuilds the tap handler.
            boolean resultInputsChanged = composer.changedInstance(scopeProvider) | composer.changed(searchState) | composer.changedInstance(navigator)
                    | composer.changed(callbacks);
            Object rememberedResultHandler = composer.rememberedValue();
            if (resultInputsChanged || rememberedResultHandler == empty) {
                rememberedResultHandler = new HomeMapTapHandler(scopeProvider, searchState, navigator, callbacks);
                composer.updateRememberedValue(rememberedResultHandler);
            }
            Function2 onResult = (Function2) rememberedResultHandler;
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                // Dismissing the connector sets chargingState to Deactivated; this action is
                // created only on first composition.
                rememberedDismiss = (Function0) () -> {
                    chargingState.setValue(SearchRouteState.Deactivated.INSTANCE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            SearchLocationsV2ConnectorKt.SearchLocationsV2Connector(query, valueRange, onPositionSelected, onResult,
                    counterStore, routeState, onSelect, null, onDismiss, composer, 100663296, 128);
            // Closes the outer box opened at the start of the body.
            composer.endNode();
        } else {
            // Nothing relevant changed and the composer allows skipping, so this group's stored
            // nodes and slots are kept as they are.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
