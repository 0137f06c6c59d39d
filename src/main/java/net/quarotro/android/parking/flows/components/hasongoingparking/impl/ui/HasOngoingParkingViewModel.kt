/*
 * Gives the ongoing-parking sheet and its actions an analytics holder and a purchase-order
 * repository; it has no state or methods of its own.
 */
package net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui

import unnamed.AnalyticsRecorderHolder9
import androidx.lifecycle.ViewModel
import unnamed.PurchaseOrderRepository

class HasOngoingParkingViewModel(
    val tracker: AnalyticsRecorderHolder9,
    val ongoingParkingRepo: PurchaseOrderRepository
) : ViewModel() {
}
