/*
 * Wraps the licence-plate API for verification: each request is built from the stored phone number
 * and the pending access token, subscribed on the IO scheduler, passed through
 * WebApiErrorException.createErrorBundle on success, then reduced to its body. verifyLicensePlate
 * also writes the token and profile status when the plate is validated, so these writes run inside
 * the chain on the IO scheduler before subscribers see the result. The session and install-id
 * stores are public, and the account helper reads them directly.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.helpers

import kotlinx.coroutines.runBlocking
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mvvm.multifactorverification.contanier.MfvInputData
import net.quarotro.android.mvvm.multifactorverification.contanier.networking.models.ReclaimRequest
import net.quarotro.android.mvvm.multifactorverification.contanier.networking.models.VerifyLicenseRequest
import net.quarotro.android.mvvm.multifactorverification.contanier.networking.models.VerifyLicenseResponse
import rx.Single
import rx.schedulers.Schedulers
import unnamed.KeyValueStore2
import unnamed.KeyValueStore3
import unnamed.LicensePlateApi
import unnamed.ParkingPermitStore
import unnamed.PhoneUserHelper

class MfvRepository(
    private val networkClient: LicensePlateApi,
    private val phoneUser: PhoneUserHelper,
    private val local: KeyValueStore2,
    val session: KeyValueStore2,
    private val dao: ParkingPermitStore,
    private val tokenRepository: TokenRepository.LegacyTokenStore,
    val installIdHelper: KeyValueStore3,
) {
    fun storeToken(sso: TokenResponse) {
        // runBlocking holds the calling thread until migrate completes, so this returns only after
        // the migration, even when called outside any coroutine.
        runBlocking {
            tokenRepository.migrate(
                sso.token,
                sso.refreshToken,
            )
        }
    }

    fun updateProfileStatus(status: ProfileStatus) {
        // Passes the status to the permit store unchanged; the repository keeps no copy of it.
        dao.updateProfileStatus(status)
    }

    /**
     * Throws IllegalArgumentException if the phone number or pending access token is null, before
     * any request is sent.
     */
    fun reclaimPhone(secureInstallId: String, inputData: MfvInputData): Single<LoginResponse> =
        networkClient
            .reclaimAccount(
                ReclaimRequest(
                    requireNotNull(phoneUser.phone),
                    phoneUser.country.iso,
                    requireNotNull(inputData.pendingAccessToken),
                    secureInstallId,
                )
            )
            .subscribeOn(Schedulers.io())
            .doOnSuccess(WebApiErrorException.createErrorBundle())
            .map { it.body() }

    /**
     * Throws IllegalArgumentException if the phone number or pending access token is null, before
     * any request is sent. A validated plate stores the session it answers with; otherwise the
     * retries left, or when none are left the cooldown in minutes, come back as the result.
     */
    fun verifyLicensePlate(licensePlate: String, inputData: MfvInputData): Single<VerificationResult> =
        networkClient
            .verifyAccountWithLicensePlate(
                VerifyLicenseRequest(
                    requireNotNull(phoneUser.phone),
                    licensePlate,
                    requireNotNull(inputData.pendingAccessToken),
                )
            )
            .subscribeOn(Schedulers.io())
            .doOnSuccess(WebApiErrorException.createErrorBundle())
            .map { requireNotNull(it.body()) }
            .map { response ->
                when {
                    // Validation is checked first, so a validated response counts as verified
                    // whatever its retry count.
                    response.validated -> {
                        storeToken(response.sso)
                        updateProfileStatus(response.status)
                        VerificationResult.VerifiedResult(response)
                    }
                    // For example, retriesLeft 2 gives StatusResult(2); retriesLeft 0, or below,
                    // with cooldownInMinutes 15 gives ErrorResult(15).
                    response.retriesLeft > 0 -> VerificationResult.StatusResult(response.retriesLeft)
                    else -> VerificationResult.ErrorResult(response.cooldownInMinutes)
                }
            }

    /**
     * Outcome of a plate check, handed to subscribers after any token and profile writes are done.
     */
    sealed class VerificationResult {
        class VerifiedResult(val loginResponse: VerifyLicenseResponse) : VerificationResult()

        /**
         * errorCode carries the response's cooldownInMinutes, and statusCode carries its
         * retriesLeft.
         */
        class ErrorResult(val errorCode: Int) : VerificationResult()
        class StatusResult(val statusCode: Int) : VerificationResult()
    }
}
