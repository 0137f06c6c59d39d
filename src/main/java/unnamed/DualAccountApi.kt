/*
 * Declares a Retrofit suspend call that POSTs an ApiAddPrivateAccountBody as the request body and
 * returns a ProfileStatus wrapped in an AsyncState, with ApiCallError as the failure type.
 */
package unnamed

import android.annotation.SuppressLint
import net.quarotro.android.accountrepo.implementation.network.ApiAddPrivateAccountBody
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.utils.network.ApiCallError
import retrofit2.http.Body
import retrofit2.http.POST

internal interface DualAccountApi {
    @SuppressLint("NetworkLayerClassJsonClassRule")
    @ResponseType(ProfileStatus::class)
    @POST("android/api/account/add/dualaccount")
    suspend fun addDualAccount(@Body body: ApiAddPrivateAccountBody): AsyncState<ProfileStatus, ApiCallError>
}
