/*
 * Supplier that exposes the holder's mutable parking state as a read-only StateFlow, fetched
 * afresh on each invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class ParkingStateFlowGetter implements Function0 {
    public final OngoingParkingHolder parkingManager;

    public ParkingStateFlowGetter(OngoingParkingHolder ongoingParkingHolder) {
        this.parkingManager = ongoingParkingHolder;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow stateFlowImpl = this.parkingManager.getStateFlow();
        // A null flow means the holder has not been set up, so the call throws
        // IllegalStateException instead of returning a flow.
        if (stateFlowImpl != null) {
            return kotlinx.coroutines.flow.FlowKt.asStateFlow(stateFlowImpl);
        }
        throw new IllegalStateException("Ongoing parking is not initialized");
    }
}
