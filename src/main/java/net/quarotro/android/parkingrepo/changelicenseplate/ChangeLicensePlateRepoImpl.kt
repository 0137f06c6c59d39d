/*
 * Maps a plate-change request to the body object and sends it with the parking id through the API
 * client, reporting only whether the response was successful.
 */
package net.quarotro.android.parkingrepo.changelicenseplate

import unnamed.ChangeLicensePlateApi
import unnamed.ChangeLicensePlateRequest

internal class ChangeLicensePlateRepoImpl constructor(
    private val client: ChangeLicensePlateApi
) {
    suspend fun changeLicensePlate(request: ChangeLicensePlateRequest): Boolean {
        val changeLicensePlateClientRequest = ChangeLicensePlateClientRequest(
            licensePlate = request.licensePlate
        )
        return client.changeLicensePlate(
            request.parkingId,
            changeLicensePlateClientRequest
        ).isSuccessful
    }
}
