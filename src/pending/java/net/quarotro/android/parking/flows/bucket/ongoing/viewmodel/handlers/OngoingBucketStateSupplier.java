package net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.handlers;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import net.quarotro.android.parking.note.common.NavigationResultStore;
import net.quarotro.android.parking.note.common.OngoingParkingNoteHandler;

import unnamed.AreaSpecificInfoSheetState;
import unnamed.FlowProvider;
import unnamed.OngoingParking;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ValueFlow;

/**
 * Lazily builds the shared OngoingBucketState flow. It combines ongoing parking, note state and
 * area-sheet state through createState.
 */
public final class OngoingBucketStateSupplier implements Function0 {

    public final OngoingBucketDetailsHandlerImpl handler;

    public OngoingBucketStateSupplier(OngoingBucketDetailsHandlerImpl handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        OngoingBucketDetailsHandlerImpl handler = this.handler;

        FlowProvider ongoingParkingFlow = handler.flowProvider;
        ValueFlow<OngoingParking> ongoingParkingStateFlow = ongoingParkingFlow.ongoingParking();

        NavigationResultStore noteStore = (NavigationResultStore) handler.noteStore;
        StateFlow noteStateFlow = noteStore.noteFlow;
        StateFlow areaStateFlow = handler.areaFlow;

        OngoingBucketDetailsHandlerImpl$state$2$1 state$lambda = new OngoingBucketDetailsHandlerImpl$state$2$1(4, handler, OngoingBucketDetailsHandlerImpl.class, "createState", "createState(Lnet/quarotro/android/ongoingparkingrepo/models/OngoingParking;Lnet/quarotro/android/parking/note/common/OngoingParkingNoteHandler$State;Lnet/quarotro/android/parking/flows/common/confirmation/areaspecificinfo/AreaSpecificInfoSheetState;)Lnet/quarotro/android/parking/flows/bucket/ongoing/viewmodel/OngoingBucketState;", 4);
        // The initial value is computed synchronously from the current values of the three flows.
        // Collectors therefore see a real state before the combine emits.
        Object initialState = handler.createState((OngoingParking) ongoingParkingFlow.ongoingParking().getValue(), (OngoingParkingNoteHandler.State) noteStateFlow.delegate.getValue(), (AreaSpecificInfoSheetState) areaStateFlow.delegate.getValue());

        // The combined flow goes through flatMapLatest, so a new upstream state cancels the
        // previous inner flow. It is then shared in stateScope with the computed initial value.
        return FlowKt.C(FlowKt.D(FlowKt.h(ongoingParkingStateFlow, noteStateFlow, areaStateFlow, state$lambda), new OngoingBucketDetailsHandlerImpl$state_delegate$lambda$0$$inlined$flatMapLatest$1(null, handler)), handler.stateScope, SharingStarted.a.a(3, 0L), initialState);
    }
}
