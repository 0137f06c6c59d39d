/*
 * Declares the account and login HTTP endpoints as a Retrofit interface, and Retrofit builds the
 * implementation. Each relative path is resolved against Retrofit's base URL. Most calls return an
 * RxJava Observable of the raw Response, so callers read status codes and error bodies themselves.
 * getConfiguration is a suspend function that returns the Response directly. Methods marked with
 * AttestToken carry a feature flag key that can be read at runtime from the annotation.
 */
package net.quarotro.android.epclient.web.clients

import net.quarotro.android.epclient.utils.AttestToken
import net.quarotro.android.epclient.web.data.AutoLoginToken
import net.quarotro.android.epclient.web.data.AutoLoginVerify
import net.quarotro.android.epclient.web.data.Configuration
import net.quarotro.android.epclient.web.data.ErrorResponse
import net.quarotro.android.epclient.web.data.Login
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.OneTimeCodeResponse
import net.quarotro.android.epclient.web.data.PhoneUser
import net.quarotro.android.epclient.web.data.PhoneValid
import net.quarotro.android.epclient.web.data.ReferralWrap
import net.quarotro.android.epclient.web.data.SmsCodeRequest
import net.quarotro.android.epclient.web.data.TokenRefreshRequest
import net.quarotro.android.epclient.web.data.TokenRefreshResponse
import net.quarotro.android.epclient.web.data.UserExistRequest
import net.quarotro.android.epclient.web.data.WelcomeResponse
import net.quarotro.android.epclient.web.data.phoneverification.LoginWithVerificationCodeRequest
import net.quarotro.android.epclient.web.data.phoneverification.VerificationCodeRequest
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

interface AuthenticationClient {
    companion object {
        /**
         * Path prefixes are joined into endpoint paths by string templates; they must be
         * compile-time constants because annotation arguments have to be constant.
         */
        const val API_ACCOUNT = "android/api/account/"
        const val API_EPIC = "android/api/epic/proxy/"
        const val API_LOGIN = "android/api/"
    }

    @GET("android/api/welcome")
    fun getWelcomeScreenData(@Query("migrationId") migrationId: String): Observable<Response<WelcomeResponse>>

    @GET("${API_LOGIN}referral/participant/public/{uuid}/data")
    fun getReferralProgramData(@Path("uuid") uuid: String): Observable<Response<ReferralWrap>>

    /**
     * The login, verification code login, code request, registration and deep link calls each name
     * their own flag key, so attestation can be switched for each call on its own.
     */
    @AttestToken(featureFlagKey = "feature_attest_login_password_enabled")
    @POST("${API_LOGIN}login")
    fun login(@Body login: Login): Observable<Response<LoginResponse>>

    @AttestToken(featureFlagKey = "feature_attest_login_verificationcode_enabled")
    @POST("${API_ACCOUNT}v2/loginWithVerificationCode")
    fun loginWithVerificationCodeV2(@Body data: LoginWithVerificationCodeRequest): Observable<Response<LoginResponse>>

    /**
     * Shares its endpoint with requestVerifySms; the two differ in body type and in how the
     * response body is read: as ErrorResponse here, and discarded as Void there.
     */
    @POST("${API_ACCOUNT}sendphonevalidationcodetosms")
    fun validatePhoneNumberBySms(@Body user: PhoneUser): Observable<Response<ErrorResponse>>

    @AttestToken(featureFlagKey = "feature_attest_request_otp_enabled")
    @POST("${API_ACCOUNT}v2/requestVerificationCode")
    fun requestVerificationCodeV2(@Body data: VerificationCodeRequest): Observable<Response<Void>>

    @GET("android/api/configuration")
    suspend fun getConfiguration(): Response<Configuration>

    @POST("${API_ACCOUNT}sendphonevalidationcodetosms")
    fun requestVerifySms(@Body data: SmsCodeRequest):Observable<Response<Void>>

    /**
     * The exists check is offered twice: as a GET with the number in the query string, and as a
     * POST with a UserExistRequest body.
     */
    @GET("${API_ACCOUNT}exists")
    fun phoneNumberExists(@Query("phonenumber") phoneNumber:String):Observable<Response<PhoneValid>>
    @POST("${API_ACCOUNT}exists")
    fun requestPhoneNumberExists(@Body userExistRequest: UserExistRequest):Observable<Response<PhoneValid>>

    @AttestToken(featureFlagKey = "feature_attest_registration_enabled")
    @POST("${API_ACCOUNT}register")
    fun register(@Body user: PhoneUser): Observable<Response<LoginResponse>>

    @AttestToken(featureFlagKey = "feature_attest_login_deeplink_enabled")
    @GET("android/api/login/deeplinklogin")
    fun directTokenLogin(@Query("loginToken") token: String): Observable<Response<LoginResponse>>
    /**
     * Same path with two verbs: GET resolves a reset token into an AutoLoginToken, and POST sends
     * an AutoLoginVerify and returns a login response.
     */
    @GET("${API_LOGIN}login/passwordresettoken")
    fun resolveToken(@Query("token") token: String): Observable<Response<AutoLoginToken>>

    @POST("${API_LOGIN}login/passwordresettoken")
    fun validateCode(@Body data: AutoLoginVerify ): Observable<Response<LoginResponse>>

    //For token refresh
    @POST("${API_LOGIN}login/proxy/refresh")
    fun refresh(@Body refreshToken: TokenRefreshRequest): Observable<Response<TokenRefreshResponse>>
    /**
     * Takes a raw RequestBody, so the caller sets the content type and encoding of the body
     * itself.
     */
    @POST("${API_LOGIN}login/proxy/refresh/getCode")
    fun getOneTimeCode(@Body refreshToken: RequestBody): Observable<Response<OneTimeCodeResponse>>
}
