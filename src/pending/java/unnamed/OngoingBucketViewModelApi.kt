package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel

/**
 * Contract for the ongoing bucket parking screen: lifecycle hooks, state, events and user actions.
 */
interface OngoingBucketViewModelApi {

    val state: OngoingBucketState
    fun onStart()
    fun onStop()
    fun getContent(): (Composer, Int) -> OngoingBucketParkingViewModel

    val events: OngoingBucketEvents

    fun onBucketSelected(id: String)
    /**
     * Only the facility id may be null; the city code is always required.
     */
    fun onParkingStarted(startTime: Long, endTime: Long, offstreetFacilityDataId: String?, cityCode: String)
    fun onErrorMessage(message: String?)
}
