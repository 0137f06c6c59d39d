/*
 * Wraps the view model's input handler as a five-argument suspend function type, so it can be
 * passed wherever such a function value is expected.
 */
package net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions

import unnamed.BucketVehicle
import unnamed.DurationState
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import unnamed.TimeSource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the collector and each combination of the latest inputs to
 * [PriceAndRestrictionsImpl.onInputChanged].
 */
internal class PriceAndRestrictionsImplStateLambda(
    private val viewModel: PriceAndRestrictionsImpl,
) : suspend (
    FlowCollector<*>,
    BucketVehicle,
    ParkingType,
    TimeSource,
    DurationState,
) -> Unit {

    /**
     * The class holds no state of its own, so it suspends only as long as the handler does.
     */
    override suspend fun invoke(
        collector: FlowCollector<*>,
        vehicle: BucketVehicle,
        parkingType: ParkingType,
        timeSource: TimeSource,
        duration: DurationState,
    ) {
        // Arguments keep their order. The star-projected collector cannot be emitted into here, so
        // any emitting is left to onInputChanged.
        viewModel.onInputChanged(
            collector,
            vehicle,
            parkingType,
            timeSource,
            duration,
        )
    }
}
