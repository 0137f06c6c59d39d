/*
 * Exposes the multifactor verification calls as flows of LoadResult, each wrapping one network
 * request in safelyFlowNetwork and running it on the dispatcher passed as errorFlow. Reclaiming an
 * account also stores the returned token pair in the token store and the profile status in the
 * status source. License plate verification returns the server response without storing anything.
 */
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
import unnamed.LoadResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import unnamed.ProfileStatusSource

/**
 * errorFlow is a CoroutineDispatcher, not a flow; it is used only in flowOn, to pick where each
 * request block runs.
 */
class MfvRepo(
    private val multifactorVerificationInterface: AccountApi3,
    private val tokenRepository: TokenRepository.LegacyTokenStore,
    private val profileStatusRepo: ProfileStatusSource,
    override val errorFlow: CoroutineDispatcher
):  ErrorProvider {

    /**
     * Returns the reclaim response whatever it holds; a missing body becomes an error result. Tokens
     * and profile status are stored only when both are present, so a partial response never leaves
     * a new token stored without a status.
     */
    fun reclaimAccount(phoneNumber: String, countryCode: String, pendingAccessToken: String, secureInstallId: String): Flow<LoadResult<LoginResponse>> {
        return safelyFlowNetwork(null) {
            val request =
                ReclaimRequest(phoneNumber = phoneNumber, countryCode = countryCode, pendingAccessToken = pendingAccessToken, secureInstallId = secureInstallId)
            val response = requireNotNull(multifactorVerificationInterface.reclaim(reclaimRequest = request))
            val token = response.sso
            val status = response.status
            if (token != null && status != null) {
                // The token is migrated before the status is set. Both writes sit inside the flow
                // block, so they also run on the errorFlow dispatcher.
                tokenRepository.migrate(accessToken = token.token, refreshToken = token.refreshToken)
                profileStatusRepo.setStatus(status = status)
            }
            response
        }.flowOn(errorFlow)
    }

    fun verifyLicenseNumber(phoneNumber: String, licensePlate: String, pendingAccessToken: String): Flow<LoadResult<VerifyLicenseResponse>> {
        return safelyFlowNetwork(null) {
            val request = VerifyLicenseRequest(phoneNumber = phoneNumber, licensePlateNumber = licensePlate, pendingAccessToken = pendingAccessToken)
            // Unlike reclaim, any sso or status in this response goes back to the caller without
            // being saved.
            multifactorVerificationInterface.verifyWithLicensePlate(request = request)
        }.flowOn(errorFlow)
    }
}
