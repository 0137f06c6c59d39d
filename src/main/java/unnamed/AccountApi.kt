/*
 * Declares the account endpoints as Retrofit suspend POST calls. Each call resolves to an
 * AsyncState that holds either the result or an ApiCallError. Path placeholders are filled from
 * the annotated id parameters, and request bodies come from the Body parameters.
 */
package unnamed

import android.annotation.SuppressLint

import net.quarotro.android.accountrepo.implementation.network.ApiHttpError
import net.quarotro.android.accountrepo.implementation.network.UpdateEmailRequest
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.ModifyAccount
import net.quarotro.android.epclient.web.data.ModifyAccountWithPersonalCode
import net.quarotro.android.utils.network.ApiCallError

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountApi {
    /**
     * Shares its path with updateAccount, and only the body type ModifyAccountWithPersonalCode
     * differs; success carries the updated Account.
     */
    @ApiErrorType(ApiHttpError::class)
    @ResponseType(Account::class)
    @POST("android/api/account/update/{id}")
    @SuppressLint("NetworkLayerClassJsonClassRule")
    suspend fun updateAccountWithPersonalCode(
        @Path("id") puId: Long,
        @Body account: ModifyAccountWithPersonalCode,
    ): AsyncState<Account, ApiCallError>

    /**
     * The sticker type DIGITAL is fixed in the path, no body is sent, and success carries Unit.
     */
    @ApiErrorType(ApiHttpError::class)
    @POST("android/api/account/pu/{id}/ordersticker/DIGITAL")
    @SuppressLint("RetrofitUsage,NetworkLayerClassJsonClassRule")
    suspend fun orderDigitalSticker(@Path("id") parkingUserId: Long): AsyncState<Unit, ApiCallError>

    @ApiErrorType(ApiHttpError::class)
    @ResponseType(Account::class)
    @POST("android/api/account/update/{id}")
    @SuppressLint("NetworkLayerClassJsonClassRule")
    suspend fun updateAccount(
        @Path("id") puId: Long,
        @Body account: ModifyAccount,
    ): AsyncState<Account, ApiCallError>

    /**
     * Unlike the other calls, this path has no android/api prefix and carries no ApiErrorType or
     * ResponseType annotation.
     */
    @POST("account/update/{billingAccountID}/email")
    @SuppressLint("NetworkLayerClassJsonClassRule")
    suspend fun updateEmail(
        @Path("billingAccountID") billingAccountId: Long,
        @Body email: UpdateEmailRequest,
    ): AsyncState<Unit, ApiCallError>
}
