package net.quarotro.android.parking.flows.common.ongoingparking

import unnamed.OngoingParking
import unnamed.OngoingParkingStateData

/**
 * The parking an Active or Finished state holds; NoOngoingParking gives null.
 */
fun OngoingParkingState.getOrNull(): OngoingParking? = (this as? OngoingParkingStateData)?.ongoingParking
