package unnamed

import net.quarotro.android.parking.flows.common.ongoingparking.OngoingParkingModelImpl

/**
 * What holds the ongoing parking model that OngoingParkingRefreshLambda refreshes the ongoing parking list through
 * (its one caller reads ongoingParkingModel and calls its refreshOngoingParkingList). Which screen's view model
 * stands behind it the caller does not say.
 */
interface OngoingParkingController {
    val ongoingParkingModel: OngoingParkingModelImpl
}
