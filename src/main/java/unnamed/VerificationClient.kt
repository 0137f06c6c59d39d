package unnamed

import net.quarotro.android.verification.model.GenerateOTPV3Request
import net.quarotro.android.verification.model.GenerateOTPV3Response
import net.quarotro.android.verification.model.VerifyOTPV3Request
import net.quarotro.android.verification.model.VerifyOTPV3Response
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * One-time password endpoints of VerificationRepo; the method type (the OtpMethodType name) is a
 * path segment. Paths are relative to the Retrofit base URL.
 */
interface VerificationClient {

    @POST("android/api/account/v3/otp/{methodType}/generate")
    suspend fun generateOTP(
        @Path("methodType") methodType: String,
        @Body body: GenerateOTPV3Request,
    ): GenerateOTPV3Response

    @POST("android/api/account/v3/otp/{methodType}/verify")
    suspend fun verifyOTP(
        @Path("methodType") methodType: String,
        @Body body: VerifyOTPV3Request,
    ): Response<VerifyOTPV3Response>
}
