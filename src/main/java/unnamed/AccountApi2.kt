/*
 * Retrofit interface with two account POST calls. Each sends its request object as the body and
 * emits the whole Response through an RxJava 1 Single. A non-2xx status therefore arrives as a
 * value, not as an error, and the caller checks it.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.mvvm.multifactorverificationcompose.networking.models.ReclaimRequest
import net.quarotro.android.mvvm.multifactorverificationcompose.networking.models.VerifyLicenseRequest
import net.quarotro.android.mvvm.multifactorverificationcompose.networking.models.VerifyLicenseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Single

interface AccountApi2 {
    @POST("account/verifyAccountWithLicensePlateNumber")
    fun verifyAccountWithLicensePlate(@Body verifyLicenseRequest: VerifyLicenseRequest): Single<Response<VerifyLicenseResponse>>

    @POST("account/reclaim")
    fun reclaimAccount(@Body reclaimRequest: ReclaimRequest): Single<Response<LoginResponse>>
}
