/*
 * Declares two suspending Retrofit POST calls on account endpoints. One sends a license plate
 * verification request and returns its response. The other sends a reclaim request and returns a
 * nullable login response.
 */
package unnamed

import net.quarotro.android.enterphone.models.LoginResponse
import net.quarotro.android.mfv.models.ReclaimRequest
import net.quarotro.android.mfv.models.VerifyLicenseRequest
import net.quarotro.android.mfv.models.VerifyLicenseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi3 {

    @POST("account/verifyAccountWithLicensePlateNumber")
    suspend fun verifyWithLicensePlate(@Body request: VerifyLicenseRequest): VerifyLicenseResponse

    @POST("account/reclaim")
    suspend fun reclaim(@Body reclaimRequest: ReclaimRequest): LoginResponse?
}
