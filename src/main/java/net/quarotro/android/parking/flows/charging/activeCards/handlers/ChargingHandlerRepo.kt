/*
 * Routes retry, stop and cancel requests for a charging session by id to the charging repository,
 * then refreshes the purchase order repository after each one. Session data is read straight from
 * the charging repository.
 */
package net.quarotro.android.parking.flows.charging.activeCards.handlers

import unnamed.ChargingRepo
import unnamed.PurchaseOrderRepository

class ChargingHandlerRepo(
    internal val chargingRepo: ChargingRepo,
    private val ongoingParkingRepo: PurchaseOrderRepository
) {
    val chargingSessions = chargingRepo.ongoingChargings

    /**
     * The also block refreshes orders only after the charging call returns normally, and the
     * call's own result is still returned.
     */
    suspend fun retryCharging(id: Long) =
        chargingRepo.retryCharging(id).also {
            ongoingParkingRepo.refreshOrders()
        }

    suspend fun stopCharging(id: Long) =
        chargingRepo.stopCharging(id).also {
            ongoingParkingRepo.refreshOrders()
        }

    suspend fun cancelCharging(id: Long) =
        chargingRepo.cancelCharging(id).also {
            ongoingParkingRepo.refreshOrders()
        }
}
