/*
 * Declares Retrofit endpoints to delete the account, to check whether it can be deleted, and to
 * fetch a privacy policy link per country. Each call is a suspend function that returns an
 * AsyncState holding either the result or an ApiCallError.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.accountdeletion.net.ApiDeletableCheckResponse
import net.quarotro.android.accountdeletion.net.ApiErrorBody
import net.quarotro.android.accountdeletion.net.ApiPrivacyPolicyLink
import net.quarotro.android.utils.network.ApiCallError
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

@SuppressLint("NetworkLayerClassJsonClassRule")
interface AccountDeletionApi {

    @DELETE("account")
    @ApiErrorType(ApiErrorBody::class)

    suspend fun deleteAccount(): AsyncState<Unit, out ApiCallError>

    @GET("account/deletableCheck")
    @ResponseType(ApiDeletableCheckResponse::class)

    suspend fun getDeletableCheck(): AsyncState<ApiDeletableCheckResponse, out ApiCallError>

    /**
     * Retrofit puts countryCode into the path segment, so "FR" requests privacypolicy/FR/link.
     */
    @GET("privacypolicy/{countryCode}/link")
    @ResponseType(ApiPrivacyPolicyLink::class)

    suspend fun getPrivacyPolicyLink(
        @Path("countryCode") countryCode: String,
    ): AsyncState<String, out ApiCallError>
}
