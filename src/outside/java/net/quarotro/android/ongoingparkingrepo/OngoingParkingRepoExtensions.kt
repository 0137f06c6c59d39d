/*
 * Suspends with no timeout until the state holds the given parking id, then returns that whole
 * list.
 */
package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import unnamed.OngoingParking
import unnamed.PurchaseOrderRepository

internal suspend fun PurchaseOrderRepository.waitForOngoingParking(parkingId: Long): List<OngoingParking> =
    coroutineScope {
        state.first { it.any { it.parkingId == parkingId } }
    }
