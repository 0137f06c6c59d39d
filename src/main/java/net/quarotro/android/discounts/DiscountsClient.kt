/*
 * Declares a Retrofit service for discounts: two GET calls list a billing account's discounts, one
 * narrowed to an area, and a POST adds a code to an account, with Moshi body types.
 */
package net.quarotro.android.discounts

import com.squareup.moshi.JsonClass
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DiscountsClient {

    @GET("/discounts/list/{billingAccountId}/{areaId}")
    suspend fun getDiscounts(
        @Path("billingAccountId") billingAccountId: Long,
        @Path("areaId") areaId: Long,
    ): Response<List<GetDiscountResponse>>

    /**
     * Same list as getDiscounts but without the area segment in the path.
     */
    @GET("/discounts/list/{billingAccountId}")
    suspend fun getDiscountsByAccount(
        @Path("billingAccountId") billingAccountId: Long
    ): Response<List<GetDiscountResponse>>

    @POST("/discounts/list/add")
    suspend fun addDiscount(
        @Body body: PostDiscountRequest,
    ): Response<Unit>

    @JsonClass(generateAdapter = true)
    data class PostDiscountRequest(
        val billingAccountId: Long,
        val code: String,
    )

    /**
     * Only code and description are required; every other field may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    data class GetDiscountResponse(
        val code: String,
        val description: String,
        val endUtc: String?,
        val usageCount: Int?,
        val usageMax: Int?,
        val isValidation: Boolean?,
        val status: String?,
    )
}
