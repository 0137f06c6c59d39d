/*
 * Declares Retrofit suspend endpoints: a parking-area search by position or text, and a lookup of
 * child areas for super zones, both returning raw Response objects.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import net.quarotro.android.combinedsearch.compose.repository.CombinedSearchResultsResponse
import net.quarotro.android.combinedsearch.compose.repository.SuperZoneChildArea

interface ParkingAreaApi2 {

    /**
     * Retrofit leaves null query values out of the URL, so the defaulted flags are sent only when
     * set.
     */
    @GET("/parkingarea/search")
    suspend fun searchParkingAreas(
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
        @Query("searchText") searchText: String?,
        @Query("countryCode") countryCode: String?,
        @Query("filterAddressTitle") filterAddressTitle: Boolean? = null,
        @Query("isGalileoRedesign") isGalileoRedesign: Boolean? = null,
        @Query("enablePrefixedAreaNoSearch") enablePrefixedAreaNoSearch: Boolean? = null,
        @Query("sortByDistance") sortByDistance: Boolean?,
    ): Response<CombinedSearchResultsResponse>

    /**
     * With encoded = true the ids go into the URL unchanged, so callers must encode them first.
     */
    @GET("/parkingarea/by-super-zones")
    suspend fun getChildAreasBySuperZones(
        @Query("superZoneIds", encoded = true) superZoneIds: String
    ): Response<List<SuperZoneChildArea>>
}
