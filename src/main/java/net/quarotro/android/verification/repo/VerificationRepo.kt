/*
 * Requests and checks one-time passcodes through the verification client, returning each call as a
 * Flow of LoadResult that runs on the injected dispatcher. Generation only forwards the recipient
 * and the method type's enum name. Verification also hands any SSO token and refresh token it gets
 * back to the legacy token store's migrate, then emits the raw Retrofit response. The two calls
 * pass different unknownError values to safelyFlowNetwork: null for generation and UNAUTHORIZED
 * for verification.
 */
package net.quarotro.android.verification.repo

import android.security.keystore.UserNotAuthenticatedException
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.mvi.safelyFlowNetwork
import net.quarotro.android.verification.model.GenerateOTPV3Request
import net.quarotro.android.verification.model.GenerateOTPV3Response
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.VerifyOTPV3Request
import net.quarotro.android.verification.model.VerifyOTPV3Response
import retrofit2.Response
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import unnamed.LoadResult
import unnamed.VerificationClient
import kotlinx.coroutines.flow.flowOn

class VerificationRepo(
    private val verificationClient: VerificationClient,
    private val tokenRepositoryMutator: TokenRepository.LegacyTokenStore,
    private val dispatcher: CoroutineDispatcher
) : ErrorProvider {

    override val errorFlow = dispatcher

    fun generateOTPV3(
        recipient: String,
        otpMethodType: OtpMethodType
    ): Flow<LoadResult<GenerateOTPV3Response>> = safelyFlowNetwork(unknownError = null) {
        verificationClient.generateOTP(
            methodType = otpMethodType.name,
            body = GenerateOTPV3Request(recipient)
        )
    }.flowOn(dispatcher)

    fun verifyOTPV3(
        otpMethodType: OtpMethodType,
        recipient: String,
        verificationId: String?,
        verificationCode: String,
        secureInstallId: String
    ): Flow<LoadResult<Response<VerifyOTPV3Response>>> =
        safelyFlowNetwork(unknownError = ErrorProvider.UNAUTHORIZED) {
            val response = verificationClient.verifyOTP(
                methodType = otpMethodType.name,
                body = VerifyOTPV3Request(
                    recipient = recipient,
                    verificationId = verificationId,
                    verificationCode = verificationCode,
                    secureInstallId = secureInstallId
                )
            )

            // Both tokens come from the parsed body. If the body or its sso section is null, for
            // example on a non-2xx Retrofit response, nothing is stored and the response is still
            // emitted.
            val token = response.body()?.sso?.token
            val refreshToken = response.body()?.sso?.refreshToken
            // Tokens are only stored when both are present; a failed store means the user is not authenticated.
            if (token != null && refreshToken != null) {
                // When migrate returns false, the code throws UserNotAuthenticatedException inside
                // the safelyFlowNetwork block instead of emitting the response.
                if (!tokenRepositoryMutator.migrate(token, refreshToken)) {
                    throw UserNotAuthenticatedException()
                }
            }
            response
        }.flowOn(dispatcher)
}
