package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks;
import net.quarotro.android.homemap.ui.homescreen.MapPositionHandler;
import net.quarotro.android.homemap.ui.homescreen.SearchResultHandler;
import net.quarotro.android.homemap.ui.homescreen.SheetBodyContent;
import net.quarotro.android.map.main.viewmodel.MapMainViewModel;
import net.quarotro.android.npal.styling.AnchorsNPAL;
import net.quarotro.android.npal.styling.BottomSheetPeekHeights;
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;
import net.quarotro.android.parking.flows.charging.common.ui.ChargingToastKt;
import net.quarotro.android.search.connector.SearchLocationsV2ConnectorKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

public final class MapBottomSheetContent2 implements Function2 {
    public final float peekHeight;
    public final BakedNpalViewModel npalViewModel;
    public final float sheetMinHeight;
    public final MutableState mapState;
    public final FloatValueState mapEventHandler;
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
    public final ParkingRepository parkingRepository;
    public final RecenterModeState recenterModeState;
    public final Function0 onRetry;
    public final boolean isChargingAllowed;
    public final State errorState;
    public final State toastState;
    public final State dismissState;
    public final State showToastState;
    public final MutableState pendingToastState;

    public MapBottomSheetContent2(float peekHeight, BakedNpalViewModel npalViewModel, float sheetMinHeight,
            MutableState mapState, FloatValueState mapEventHandler, Modifier modifier, SearchState searchState,
            ParkingStatisticsViewModel statisticsViewModel, CoroutineScope scopeProvider,
            DestinationRequester navigator, HomeScaffoldCallbacks homeMapCallbacks, Function1 onSelect,
            MutableState sheetOffsets, MutableState peekHeights, MutableState anchors, boolean isSheetExpanded,
            MutableState sheetSearchState, MutableState overlayState, MutableState ongoingChargingState,
            MutableState chargingState, MapMainViewModel mapMainViewModel, ParkingRepository parkingRepository,
            RecenterModeState recenterModeState, Function0 onRetry, boolean isChargingAllowed,
            MutableState errorState, State toastState, State dismissState,
            MutableState showToastState, MutableState pendingToastState) {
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
        this.parkingRepository = parkingRepository;
        this.recenterModeState = recenterModeState;
        this.onRetry = onRetry;
        this.isChargingAllowed = isChargingAllowed;
        this.errorState = errorState;
        this.toastState = toastState;
        this.dismissState = dismissState;
        this.showToastState = showToastState;
        this.pendingToastState = pendingToastState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // Bit 0 of changed plus the low two bits decide whether this pass may be skipped; when
        // nothing changed the whole body is skipped via composer.H().
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            float peekHeight = this.peekHeight;
            boolean peekHeightChanged = composer.b(peekHeight);
            BakedNpalViewModel npalViewModel = this.npalViewModel;
            boolean viewModelChanged = peekHeightChanged | composer.A(npalViewModel);
            float sheetMinHeight = this.sheetMinHeight;
            // The positioning observer is rebuilt only when peek height, the npal view model or
            // the minimum sheet height change; mapState and mapEventHandler are captured but not
            // keyed, so a new instance of either keeps the old observer.
            boolean observerInputsChanged = viewModelChanged | composer.b(sheetMinHeight);
            Object rememberedObserver = composer.y();
            MutableState mapState = this.mapState;
            FloatValueState mapEventHandler = this.mapEventHandler;
            Composer.a_2.a empty = Composer.a_2.a;
            // The empty sentinel marks a slot that was never filled, so the first composition
            // always creates and stores the observer.
            if (observerInputsChanged || rememberedObserver == empty) {
                CoordinatesObserver observer = new CoordinatesObserver(peekHeight, npalViewModel, sheetMinHeight,
                        mapState, mapEventHandler);
                composer.r(observer);
                rememberedObserver = observer;
            }
            Function1 onPositioned = (Function1) rememberedObserver;
            Modifier boxModifier = ModifierUtilsKt.composeWith(Modifier.a.a, onPositioned);
            // Outer box node
            LayoutPolicy boxPolicy = BoxPolicies.forAlignment(Alignments.Companion.topStart, false);
            int keyHash = Long.hashCode(composer.m());
            LocalValuesMap locals = composer.o();
            Modifier materializedBoxModifier = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.e0.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Node emission needs an applier; without one the body cannot build UI nodes and
            // aborts here.
            if (composer.k() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.D();
            // When inserting, a new node is created from the constructor; on recomposition the
            // existing node is reused instead.
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            Function2<ComposeUiNode, LayoutPolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.g;
            UpdaterUtils.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.f;
            UpdaterUtils.set(composer, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.j;
            UpdaterUtils.setKeyHash(composer, boxedKeyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.k;
            UpdaterUtils.applyNode(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            UpdaterUtils.set(composer, materializedBoxModifier, setModifier);
            // The next four remembered states are keyed on nothing, so they survive every
            // recomposition and are created once. Their slot order must stay fixed, because
            // remembered values are matched by position.
            Object rememberedToastVisible = composer.y();
            if (rememberedToastVisible == empty) {
                rememberedToastVisible = androidx.compose.runtime.r.g(Boolean.FALSE);
                composer.r(rememberedToastVisible);
            }
            MutableState chargingToastVisible = (MutableState) rememberedToastVisible;
            Object rememberedInteracted = composer.y();
            if (rememberedInteracted == empty) {
                rememberedInteracted = androidx.compose.runtime.r.g(Boolean.FALSE);
                composer.r(rememberedInteracted);
            }
            MutableState sheetInteracted = (MutableState) rememberedInteracted;
            Object rememberedFooterHeight = composer.y();
            if (rememberedFooterHeight == empty) {
                // Footer and header heights start at 0 dp and are filled in by the sheet content
                // once measured, so the first frame lays out with zero-height header and footer.
                rememberedFooterHeight = androidx.compose.runtime.r.g(new Dp(0));
                composer.r(rememberedFooterHeight);
            }
            MutableState measuredFooterHeight = (MutableState) rememberedFooterHeight;
            Object rememberedHeaderHeight = composer.y();
            if (rememberedHeaderHeight == empty) {
                rememberedHeaderHeight = androidx.compose.runtime.r.g(new Dp(0));
                composer.r(rememberedHeaderHeight);
            }
            MutableState measuredHeaderHeight = (MutableState) rememberedHeaderHeight;
            // Inner column node
            androidx.compose.foundation.layout.c columnPolicy = androidx.compose.foundation.layout.b.a(
                    androidx.compose.foundation.layout.a.c, Alignments.Companion.top, composer, 0);
            int columnKeyHash = Long.hashCode(composer.m());
            LocalValuesMap columnLocals = composer.o();
            Modifier columnModifier = ComposedModifierKt.c(composer, this.modifier);
            if (composer.k() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.D();
            if (composer.f()) {
                composer.G(constructor);
            } else {
                composer.p();
            }
            UpdaterUtils.set(composer, columnPolicy, setMeasurePolicy);
            UpdaterUtils.set(composer, columnLocals, setLocals);
            // Same node setup as the outer box, with the key hash set and the node applied in a
            // single call.
            KeyHashUpdater.setAndApply(columnKeyHash, composer, setKeyHash, composer, applyNode);
            UpdaterUtils.set(composer, columnModifier, setModifier);
            State sheetOffsets = this.sheetOffsets;
            float midOffset = ((SheetOffsets) sheetOffsets.getValue()).npalMidPositionOffsetInPx;
            float collapsedOffset = ((SheetOffsets) sheetOffsets.getValue()).npalCollapsedPositionOffsetInPx;
            float headerHeight = ((Dp) measuredHeaderHeight.getValue()).value;
            MutableState peekHeights = this.peekHeights;
            BottomSheetPeekHeights peekHeightsValue = (BottomSheetPeekHeights) peekHeights.getValue();
            State anchors = this.anchors;
            AnchorsNPAL anchorsValue = (AnchorsNPAL) anchors.getValue();
            float footerHeight = ((Dp) measuredFooterHeight.getValue()).value;
            ParkingStatisticsViewModel statisticsViewModel = this.statisticsViewModel;
            SearchState searchState = this.searchState;
            HomeScaffoldCallbacks callbacks = homeMapCallbacks;
            DestinationRequester navigator = this.navigator;
            MutableState sheetSearchState = this.sheetSearchState;
            MutableState overlayState = this.overlayState;
            MutableState ongoingChargingState = this.ongoingChargingState;
            MutableState chargingState = this.chargingState;
            // The numeric keys passed to the composable lambdas identify their groups; changing
            // one discards the state remembered inside that lambda.
            ComposableLambdaImpl sheetContent = ComposableLambdas2.create(1509601288,
                    new SheetBodyContent(statisticsViewModel, searchState, callbacks, navigator, isSheetExpanded,
                    npalViewModel, sheetMinHeight, peekHeight, sheetInteracted, sheetSearchState, mapState,
                    overlayState, ongoingChargingState, measuredHeaderHeight, anchors, chargingState,
                    measuredFooterHeight, mapEventHandler, peekHeights),
                    composer);
            boolean statisticsChanged = composer.A(statisticsViewModel);
            Object rememberedSheetListener = composer.y();
            // The sheet value listener is rebuilt only when the statistics view model changes; it
            // also writes to sheetInteracted.
            if (statisticsChanged || rememberedSheetListener == empty) {
                rememberedSheetListener = new SwitchableFunction1(0, statisticsViewModel, sheetInteracted);
                composer.r(rememberedSheetListener);
            }
            Function1 onSheetValueChange = (Function1) rememberedSheetListener;
            CoroutineScope scopeProvider = this.scopeProvider;
            MapSheetContent mapContent = new MapSheetContent(mapMainViewModel, statisticsViewModel, searchState,
                    parkingRepository, recenterModeState, onRetry, isChargingAllowed, scopeProvider, callbacks,
                    errorState, sheetOffsets, measuredFooterHeight, mapState, toastState, dismissState,
                    sheetSearchState, overlayState, ongoingChargingState, sheetInteracted, showToastState,
                    chargingState, measuredHeaderHeight, pendingToastState, chargingToastVisible);
            ComposableLambdaImpl mapLambda = ComposableLambdas2.create(988994874, mapContent, composer);
            // The flag value 3072 is passed through unchanged as the changed mask for the scaffold
            // call.
            BottomSheetScaffoldKt.BottomSheetScaffold(peekHeightsValue, midOffset, collapsedOffset, sheetContent, null,
                    anchorsValue, onSheetValueChange, headerHeight, footerHeight, null, mapLambda, composer, 3072);
            // Closes the column node opened above; the toast and search connector that follow are
            // emitted inside the outer box only.
            composer.s();
            if ((Boolean) chargingToastVisible.getValue()) {
                composer.O(345499163);
                Object rememberedShownAction = composer.y();
                if (rememberedShownAction == empty) {
                    rememberedShownAction = new BrazeSelectorAction(1);
                    composer.r(rememberedShownAction);
                }
                Function0 onToastShown = (Function0) rememberedShownAction;
                Object rememberedHideAction = composer.y();
                if (rememberedHideAction == empty) {
                    // Hiding the toast is bound to chargingToastVisible, which is the flag that
                    // controls this branch.
                    rememberedHideAction = new FocusRequestAction(chargingToastVisible, 1);
                    composer.r(rememberedHideAction);
                }
                ChargingToastKt.ChargingToast(onToastShown, (Function0) rememberedHideAction,
                        StringResource.stringRes(composer, ChargingResourceIds.ongoing_charging_started_toast), null,
                        composer, 54);
            } else {
                composer.O(329527467);
            }
            composer.I();
            String query = searchState.query;
            ValueRange valueRange = searchState.valueRange;
            SearchRouteState routeState = (SearchRouteState) chargingState.getValue();
            CounterStore counterStore = statisticsViewModel.statisticProvider;
            // Both handlers are recreated when the scope provider or navigator change; the result
            // handler is also keyed on searchState and callbacks through N, which compares by
            // equality instead of by instance.
            boolean positionInputsChanged = composer.A(scopeProvider) | composer.A(navigator);
            Object rememberedPositionHandler = composer.y();
            if (positionInputsChanged || rememberedPositionHandler == empty) {
                rememberedPositionHandler = new MapPositionHandler(scopeProvider, navigator);
                composer.r(rememberedPositionHandler);
            }
            Function1 onPositionSelected = (Function1) rememberedPositionHandler;
            boolean resultInputsChanged = composer.A(scopeProvider) | composer.N(searchState) | composer.A(navigator)
                    | composer.N(callbacks);
            Object rememberedResultHandler = composer.y();
            if (resultInputsChanged || rememberedResultHandler == empty) {
                rememberedResultHandler = new SearchResultHandler(scopeProvider, searchState, navigator, callbacks);
                composer.r(rememberedResultHandler);
            }
            Function2 onResult = (Function2) rememberedResultHandler;
            Object rememberedDismiss = composer.y();
            if (rememberedDismiss == empty) {
                // The dismiss action is remembered without keys, so it stays bound to the first
                // chargingState it captured.
                rememberedDismiss = new DebugActionRunnable(chargingState, 2);
                composer.r(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            SearchLocationsV2ConnectorKt.SearchLocationsV2Connector(query, valueRange, onPositionSelected, onResult,
                    counterStore, routeState, onSelect, null, onDismiss, composer, 100663296);
            // Closes the outer box node.
            composer.s();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
