package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.handlers.BucketLoadingState

/**
 * The ongoing bucket parking details page's handler, as its view model hands it to the page:
 * the page's sheet state, the parking's vehicle, the loading state, cancelling the bucket and the
 * page's state.
 */
interface OngoingBucketDetailsHandler {
    fun setAreaSpecificInfoSheetState(areaSpecificInfoSheetState: AreaSpecificInfoSheetState)

    fun setVehicle(parkingId: Long, license: String)

    fun getStateView(): StateFlow<BucketLoadingState>

    fun cancelBucket(parkingId: Long)

    fun getState(): StateFlow<VehicleState>
}
