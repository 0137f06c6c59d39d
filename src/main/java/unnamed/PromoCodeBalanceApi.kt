/*
 * Retrofit service whose suspend call fetches the total promo-code balance. It places both ids in
 * the path and returns the raw Response, so callers can check the status.
 */
package unnamed

import net.quarotro.android.creditsrepo.PromoCodeBalance
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface PromoCodeBalanceApi {
    @GET("android/api/promocode/{pu_id}/{parking_area_id}/balance/total")
    suspend fun getPromoCodeBalance(
        @Path("pu_id") puId: Long,
        @Path("parking_area_id") parkingAreaId: Long
    ): Response<PromoCodeBalance>
}
