/*
 * Turns each successful result into PollerResults holding its list, and silently drops every
 * failed result.
 */
package net.quarotro.android.ongoingparkingrepo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal fun Flow<Result<List<*>>>.unwrapResultFilterErroneousState(): Flow<ParkingState2.PollerResults> =
    mapNotNull { result -> result.getOrNull()?.let { ParkingState2.PollerResults(it) } }
