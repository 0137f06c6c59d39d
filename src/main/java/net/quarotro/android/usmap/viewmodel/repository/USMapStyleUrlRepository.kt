/*
 * Fetches the map style URL from the API and lets the web error bundle check the response. It
 * returns the body's URL, or null when the body is null.
 */
package net.quarotro.android.usmap.viewmodel.repository

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import unnamed.MapStyleApi

class USMapStyleUrlRepository(
    private val mapStyleClient: MapStyleApi
) {
    suspend fun getMapStyle(): String? {
        val response = mapStyleClient.getMapStyleUrl()
        WebApiErrorException.createErrorBundle().accept(response)
        return response.body()?.mapUrl
    }
}
