/*
 * Retrofit declaration of two promotion calls, each returning the raw Response so callers can
 * check the status code themselves.
 */
package unnamed

import net.quarotro.android.repo.models.PromotionsInfo
import net.quarotro.android.repo.models.RedeemedPromoCode
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

public interface PromotionsApi {
    /**
     * The parking user id fills the {id} path segment.
     */
    @GET("android/api/account/ba/promotions/{id}")
    public suspend fun getPromotionsInfo(@Path("id") parkingUserId: Long): Response<PromotionsInfo>

    /**
     * Both values go in the form-encoded request body.
     */
    @POST("android/api/promocode/redeem")
    @FormUrlEncoded
    public suspend fun redeemPromoCode(@Field("parkingUserId") parkingUserId: Long, @Field("promoCode") promoCode: String): Response<RedeemedPromoCode>
}
