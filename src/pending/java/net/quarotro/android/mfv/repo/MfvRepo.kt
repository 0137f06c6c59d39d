package net.quarotro.android.mfv.repo

import kotlinx.coroutines.flow.flowOn
import net.quarotro.android.enterphone.models.LoginResponse
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mfv.models.ReclaimRequest
import net.quarotro.android.mfv.models.VerifyLicenseRequest
import net.quarotro.android.mfv.models.VerifyLicenseResponse
import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.mvi.safelyFlowNetwork
import unnamed.AccountApi3
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import unnamed.ProfileStatusSource

class MfvRepo(
    private val multifactorVerificationInterface: AccountApi3,
    private val tokenRepository: TokenRepository.LegacyTokenStore,
    private val profileStatusRepo: ProfileStatusSource,
    override val dispatcher: CoroutineDispatcher
):  ErrorProvider {

    /**
     * Returns the reclaim response whatever it holds. Tokens and profile status are stored only
     * when both are present, so a partial response never leaves a new token stored without a
     * status.
     */
    fun reclaimAccount(email: String, license: String, country: String, otp: String): Flow<LoginResponse>? {
        // Network failures are handled inside safelyFlowNetwork with null as its first argument.
        // The block runs on the injected dispatcher because of flowOn.
        return safelyFlowNetwork(null) {
            val request =
                ReclaimRequest(email = email, licensePlate = license, licensePlateCountry = country, oneTimePassword = otp)
            val response = multifactorVerificationInterface.reclaim(request = request)
            val token = response.ssoToken
            val status = response.profileStatus
            if (token != null && status != null) {
                // The token is stored before the status is set, so anything that reacts to the
                // status change can already use the new token.
                tokenRepository.migrate(token = token.token, refreshToken = token.refreshToken)
                profileStatusRepo.setStatus(status = status)
            }
            response
        }.flowOn(dispatcher)
    }

    /**
     * Only returns the verification result. Nothing is stored, and any token in the response is
     * left for the caller to handle.
     */
    fun verifyLicenseNumber(email: String, licensePlate: String, country: String): Flow<VerifyLicenseResponse>? {
        return safelyFlowNetwork(null) {
            val request = VerifyLicenseRequest(email = email, licensePlate = licensePlate, licensePlateCountry = country)
            multifactorVerificationInterface.verifyLicense(request = request)
        }.flowOn(dispatcher)
    }
}
