/*
 * Wraps the parking-area client in two suspend calls. Each call sends its request, hands the
 * response to WebApiErrorException.createErrorBundle() before touching the body, then returns that
 * body.
 */
package net.quarotro.android.combinedsearch.compose.repository

import net.quarotro.android.epclient.exceptions.WebApiErrorException
import unnamed.ParkingAreaApi2

class CombinedSearchBarRepository(
    private val combinedSearchClient: ParkingAreaApi2
) {

    suspend fun getParkingAreaSearchResults(
        positon_latitude: Double?,
        position_longitude: Double?,
        query: String?,
        source_tag: String?,
        useExternalAreaIds: Boolean?,
        externalAreaIdsEnabled: Boolean,
        privateAreasEnabled: Boolean
    ): CombinedSearchResultsResponse {
        val response = combinedSearchClient.searchParkingAreas(
            positon_latitude,
            position_longitude,
            query,
            source_tag,
            useExternalAreaIds,
            useExternalAreaIds,
            externalAreaIdsEnabled,
            privateAreasEnabled
        )
        WebApiErrorException.createErrorBundle().accept(response)
        // requireNotNull throws IllegalArgumentException when the response has no body.
        return requireNotNull(response.body())
    }

    suspend fun getSuperZones(superZones: ArrayList<String>): List<SuperZoneChildArea> {

        // The IDs go out as one comma-joined string, so ["A","B"] becomes "A,B" and an empty list
        // becomes an empty string.
        val superZonesCommaSeparated = superZones.joinToString(",")
        val response = combinedSearchClient.getChildAreasBySuperZones(
            superZonesCommaSeparated
        )
        WebApiErrorException.createErrorBundle().accept(response)
        return requireNotNull(response.body())
    }
}
