/*
 * Starts a parking session through the client in one of two ways: a generic start also passes the
 * platform helper's isEnabled flag, while a telco start passes only the request. Both return the
 * client's result unchanged.
 */
package net.quarotro.android.parkingrepo.core

import net.quarotro.android.parkingrepo.set.start.StartParkingRequest
import unnamed.ParkingClient
import unnamed.PlatformHelper

class ParkingCore(
    private val client: ParkingClient,
    private val platformHelper: PlatformHelper,
) {
    suspend fun startGenericParking(parking: StartParkingRequest): Any {
        return client.startGenericParking(parking, platformHelper.isEnabled())
    }

    suspend fun startTelcoParking(parking: StartParkingRequest): Any {
        return client.startTelcoParking(parking)
    }
}
