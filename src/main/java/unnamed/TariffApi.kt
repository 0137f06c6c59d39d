/*
 * Retrofit suspend call that fetches a parking area's tariff, wrapped in Response so the HTTP
 * status stays visible.
 */
package unnamed

import net.quarotro.android.tariffrepo.models.Tariff

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface TariffApi {

    @GET("android/api/parkingarea/{id}/tariff")
    suspend fun getTariff(
        @Path("id") parkingAreaId: Long
    ): Response<Tariff?>
}
