/*
 * Handles the empty-bucket start request. Its startParking always throws a NullPointerException,
 * so callers never get a StartParkingResult from it.
 */
package net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.order

import net.quarotro.android.parkbyorderrepo.start.purchase.byid.ParkByOrderPurchaseByIdRepoImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult
import unnamed.ParkingRequest
import unnamed.ParkingErrorMessageMapper
import unnamed.ResourceStringFormatter

class OrderByIdParkingHandlerRepoImpl(
    repo: ParkByOrderPurchaseByIdRepoImpl,
    private val resources: ResourceStringFormatter,
    private val startParkingErrorHelper: ParkingErrorMessageMapper
) {
    /**
     * Callers must catch the exception themselves. No error title or message from the injected
     * formatter or mapper is produced here.
     */
    suspend fun startParking(request: ParkingRequest.EmptyBucket): StartParkingResult {
        // This request type carries no order data, so the purchase can never be built.
        throw NullPointerException()
    }
}
