/*
 * Bundles the account, car and analytics dependencies read when reporting an area selection.
 */
package net.quarotro.android.parking.flows.launcher

import unnamed.AccountStore
import unnamed.CarRepository
import unnamed.DelegatingTracker

class ParkingFlowTracker(
    val accountRepo: AccountStore,
    val carRepo: CarRepository,
    val analyticsRecorder: DelegatingTracker,
) {

}
