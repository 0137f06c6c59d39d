/*
 * Supplies, on demand, a StateFlow of VehicleState for the ongoing bucket details screen. It reads
 * three state flows from the handler (ongoing parking, note state and area info sheet state) and
 * combines them through the handler's buildState. Each built state is expanded into the flow from
 * updateStatePeriodically, and the result becomes a StateFlow in the handler's shared view model
 * scope. Every input comes from the handler, so the handler must be fully set up before invoke
 * runs.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.handlers;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import net.quarotro.android.parking.note.common.ExpenseNoteStateImpl;
import net.quarotro.android.parking.note.common.OngoingParkingNoteHandlerImpl;

import unnamed.AreaSpecificInfoSheetState;
import unnamed.FlowProvider;
import unnamed.OngoingParking;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.VehicleState;

/**
 * Lazily builds the shared VehicleState flow. It combines ongoing parking, note state and
 * area-sheet state through buildState.
 */
public final class OngoingBucketStateSupplier implements Function0<StateFlow<VehicleState>> {

    public final OngoingBucketDetailsHandlerImpl handler;

    public OngoingBucketStateSupplier(OngoingBucketDetailsHandlerImpl handler) {
        this.handler = handler;
    }

    @Override
    public final StateFlow<VehicleState> invoke() {
        OngoingBucketDetailsHandlerImpl handler = this.handler;

        FlowProvider ongoingParkingFlow = handler.getOngoingParkingProvider();
        StateFlow<OngoingParking> ongoingParkingStateFlow = ongoingParkingFlow.getState();

        OngoingParkingNoteHandlerImpl noteStore = handler.getParkingNoteHandler();
        StateFlow<ExpenseNoteStateImpl> noteStateFlow = noteStore.getState();
        StateFlow<AreaSpecificInfoSheetState> areaStateFlow = handler.getAreaSpecificInfoSheetStateFlow();

        // The continuation is ignored and buildState is called directly, so each combined emission
        // yields a state without suspending.
        Function4<OngoingParking, ExpenseNoteStateImpl, AreaSpecificInfoSheetState, Continuation<? super VehicleState>, Object> state$lambda = (ongoingParking, noteState, areaState, continuation) -> handler.buildState(ongoingParking, noteState, areaState);
        // Built from the current values so the StateFlow has a value to expose before any upstream
        // emission; it reads the same parking state flow fetched above.
        VehicleState initialState = handler.buildState(ongoingParkingFlow.getState().getValue(), noteStateFlow.getValue(), areaStateFlow.getValue());

        // The combined flow goes through flatMapLatest, so a new upstream state cancels the
        // previous inner flow. It is then shared in the shared view model scope with the computed initial value.
        Function2<VehicleState, Continuation<? super Flow<VehicleState>>, Object> flatMapLatest = (state, continuation) -> handler.updateStatePeriodically(state);
        // WhileSubscribed with a zero stop timeout stops upstream collection as soon as the last
        // collector leaves, and the maximum replay expiration keeps the last value cached after
        // that.
        return FlowKt.stateIn(FlowKt.flatMapLatest(FlowKt.combine(ongoingParkingStateFlow, noteStateFlow, areaStateFlow, state$lambda), flatMapLatest), handler.getSharedViewModelScope(), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), initialState);
    }
}
