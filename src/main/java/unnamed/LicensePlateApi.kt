/*
 * Retrofit endpoints, returned as RxJava 1 Singles, for verifying an account by licence plate and
 * for reclaiming it.
 */
package unnamed

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.mvvm.multifactorverification.contanier.networking.models.ReclaimRequest
import net.quarotro.android.mvvm.multifactorverification.contanier.networking.models.VerifyLicenseRequest
import net.quarotro.android.mvvm.multifactorverification.contanier.networking.models.VerifyLicenseResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

import rx.Single

public interface LicensePlateApi {

    /**
     * Because the Single carries a Response, HTTP error statuses reach the caller as values and
     * not as Single errors.
     */
    @POST(value = "account/verifyAccountWithLicensePlateNumber") public fun verifyAccountWithLicensePlate(
        @Body body: VerifyLicenseRequest,
    ): Single<Response<VerifyLicenseResponse>>

    /**
     * The path is relative to the Retrofit base URL, and the body is read as a LoginResponse.
     */
    @POST(value = "account/reclaim") public fun reclaimAccount(
        @Body body: ReclaimRequest,
    ): Single<Response<LoginResponse>>
}
