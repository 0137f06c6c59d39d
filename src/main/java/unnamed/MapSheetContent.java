/*
 * Keeps the home sheet scaffold's values in final fields, all set once by the constructor, and
 * draws the map layer from them each time Compose invokes it with the scaffold's scope, padding,
 * composer and change flags. Each call either passes a fixed subset of the fields to HomeMapSheet
 * or, when the composer allows, skips to the end of its group.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks;
import net.quarotro.android.map.main.viewmodel.MapMainViewModel;

/**
 * The map content of the home sheet: the compiled lambda MapBottomSheetContent2 hands to
 * BottomSheetScaffold as its content (a BoxWithConstraintsScope lambda taking the scaffold's
 * padding). It captures the scaffold's values in the order of its call and draws the map layer
 * (HomeMapSheet) with the ones the map and its header read.
 */
public final class MapSheetContent implements Function4 {
    /**
     * The State and MutableState holders are kept and passed on as holders, never read here, so
     * this lambda itself subscribes to none of them and recomposes only when the composer reruns
     * it.
     */
    public final MapMainViewModel mapMainViewModel;
    public final ParkingStatisticsViewModel statisticsViewModel;
    public final SearchState searchState;
    public final State areaFilterState;
    public final RecenterModeState recenterModeState;
    public final Function0 getInitialMapPosition;
    public final boolean compactView;
    public final CoroutineScope scope;
    public final HomeScaffoldCallbacks callbacks;
    public final MutableState unitRequests;
    public final State sheetOffsets;
    public final MutableState measuredFooterHeight;
    public final MutableState mapState;
    public final MutableState destinationRequestFlow;
    public final State evcToggleState;
    public final MutableState sheetSearchState;
    public final MutableState overlayState;
    public final MutableState ongoingChargingState;
    public final MutableState sheetInteracted;
    public final SoeHolder lastKnownMapPositionMutator;
    public final MutableState chargingState;
    public final MutableState measuredHeaderHeight;
    public final State ongoingParkingsListState;
    public final MutableState chargingToastVisible;

    /**
     * Each argument is stored unchanged in the field of the same name; callers pass all of them by
     * position, so adding or reordering a parameter needs the constructing call changed in step.
     */
    public MapSheetContent(MapMainViewModel mapMainViewModel, ParkingStatisticsViewModel statisticsViewModel,
            SearchState searchState, State areaFilterState, RecenterModeState recenterModeState,
            Function0 getInitialMapPosition, boolean compactView, CoroutineScope scope,
            HomeScaffoldCallbacks callbacks, MutableState unitRequests, State sheetOffsets,
            MutableState measuredFooterHeight, MutableState mapState, MutableState destinationRequestFlow,
            State evcToggleState, MutableState sheetSearchState, MutableState overlayState,
            MutableState ongoingChargingState, MutableState sheetInteracted, SoeHolder lastKnownMapPositionMutator,
            MutableState chargingState, MutableState measuredHeaderHeight, State ongoingParkingsListState,
            MutableState chargingToastVisible) {
        this.mapMainViewModel = mapMainViewModel;
        this.statisticsViewModel = statisticsViewModel;
        this.searchState = searchState;
        this.areaFilterState = areaFilterState;
        this.recenterModeState = recenterModeState;
        this.getInitialMapPosition = getInitialMapPosition;
        this.compactView = compactView;
        this.scope = scope;
        this.callbacks = callbacks;
        this.unitRequests = unitRequests;
        this.sheetOffsets = sheetOffsets;
        this.measuredFooterHeight = measuredFooterHeight;
        this.mapState = mapState;
        this.destinationRequestFlow = destinationRequestFlow;
        this.evcToggleState = evcToggleState;
        this.sheetSearchState = sheetSearchState;
        this.overlayState = overlayState;
        this.ongoingChargingState = ongoingChargingState;
        this.sheetInteracted = sheetInteracted;
        this.lastKnownMapPositionMutator = lastKnownMapPositionMutator;
        this.chargingState = chargingState;
        this.measuredHeaderHeight = measuredHeaderHeight;
        this.ongoingParkingsListState = ongoingParkingsListState;
        this.chargingToastVisible = chargingToastVisible;
    }

    @Override
    public final Object invoke(Object scope, Object padding, Object composerArg, Object changedArg) {
        // The arguments arrive as Object through the raw Function4, so the composer is cast and
        // the change flags unboxed; anything but a Composer and an Integer here fails with a class
        // cast.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The scope and padding are not read, so only bit 0 and the skip bits of changed decide
        // whether this pass may be skipped.
        if (composer.shouldExecute((changed & 129) != 128, changed & 1)) {
            // With changed = 128 the first test is false and changed & 1 is 0, so the composer may
            // skip; with 129 or 0 the test is true and this runs. The statistic provider is
            // fetched from the view model on every run. The trailing 0, 0 are HomeMapSheet's
            // change and default flags, so none of its arguments is marked as known unchanged.
            HomeMapSheetKt.HomeMapSheet(this.mapMainViewModel, this.getInitialMapPosition, this.areaFilterState,
                    this.evcToggleState, this.searchState, this.chargingState, this.measuredHeaderHeight, this.callbacks,
                    this.statisticsViewModel.getStatisticProvider(), this.scope, this.destinationRequestFlow, this.ongoingParkingsListState, composer, 0, 0);
        } else {
            // Skipping keeps the composer's slot table in step and leaves the earlier HomeMapSheet
            // output in place.
            composer.skipToGroupEnd();
        }
        // Function4 returns Object, so the Kotlin Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
