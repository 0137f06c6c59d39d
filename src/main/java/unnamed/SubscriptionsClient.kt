package unnamed

import net.quarotro.android.subscriptions.repo.network.models.ApiB2CPackageManagement
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSLocalParkerUrlBody
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSRenewBody
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSResult
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSSubscribeBody
import net.quarotro.android.subscriptions.repo.network.models.ApiB2CSUnsubscribeBody
import net.quarotro.android.subscriptions.repo.network.models.ApiHttpError
import net.quarotro.android.subscriptions.repo.network.models.ApiIsUserEligibleResponse
import net.quarotro.android.utils.network.ApiCallError
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The client of the subscriptions service, written from its callers (the subscriptions repository
 * and the upsell helper). Each call reads its API model ([ResponseType]) and errors
 * ([ApiErrorType]); SubscriptionResponseMapper turns them into the app's models, so the Retrofit
 * that creates this client needs the call adapter built with that mapper (RetrofitConfigurator2).
 * The tree names no path of this service: the paths below follow the request and response models.
 */
internal interface SubscriptionsClient {
    @GET("android/api/subscriptions/pu/{parkingUserId}/eligibility")
    @ResponseType(ApiIsUserEligibleResponse::class)
    @ApiErrorType(ApiHttpError::class)
    suspend fun fetchEligibility(@Path("parkingUserId") parkingUserId: Long): AsyncState<Eligibility, ApiCallError>

    @GET("android/api/subscriptions/pu/{parkingUserId}")
    @ResponseType(ApiB2CSResult::class)
    @ApiErrorType(ApiHttpError::class)
    suspend fun getSubscriptions(@Path("parkingUserId") parkingUserId: Long): AsyncState<SubscriptionsInfo, ApiCallError>

    @GET("android/api/subscriptions/pu/{parkingUserId}")
    @ResponseType(ApiB2CSResult::class)
    @ApiErrorType(ApiHttpError::class)
    suspend fun getEligibility(@Path("parkingUserId") parkingUserId: Long): AsyncState<SubscriptionsInfo, ApiCallError>

    @POST("android/api/subscriptions/{countryCode}/localparker")
    @ResponseType(ApiB2CPackageManagement::class)
    @ApiErrorType(ApiHttpError::class)
    suspend fun getLocalParkerUrl(
        @Path("countryCode") countryCode: String,
        @Body body: ApiB2CSLocalParkerUrlBody,
    ): AsyncState<PackageManagementInfo, ApiCallError>

    @POST("android/api/subscriptions/subscribe")
    @ApiErrorType(ApiHttpError::class)
    suspend fun subscribe(@Body body: ApiB2CSSubscribeBody): AsyncState<Unit, ApiCallError>

    @POST("android/api/subscriptions/unsubscribe")
    @ApiErrorType(ApiHttpError::class)
    suspend fun unsubscribe(@Body body: ApiB2CSUnsubscribeBody): AsyncState<Unit, ApiCallError>

    @POST("android/api/subscriptions/renew")
    @ApiErrorType(ApiHttpError::class)
    suspend fun renew(@Body body: ApiB2CSRenewBody): AsyncState<Unit, ApiCallError>
}
