/*
 * Handles the data side of reclaiming an account for a verified phone. reclaimPhone builds a
 * reclaim request from the stored phone user and the pending access token. It runs the request on
 * the RxJava 1 io scheduler and returns the response body. The other methods run synchronously on
 * the caller's thread: storeToken passes the received tokens to the legacy token store,
 * updateProfileStatus saves the profile status, and setFrontLoadAddPaymentTrigger writes a session
 * flag. Some stores are not private, so the helper and view model read them directly for the
 * install key and for building deep links.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.helpers

import kotlin.coroutines.EmptyCoroutineContext
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mvvm.multifactorverificationcompose.MfvInputData
import net.quarotro.android.mvvm.multifactorverificationcompose.networking.models.ReclaimRequest
import net.quarotro.android.mvvm.multifactorverificationcompose.networking.models.VerifyLicenseResponse
import rx.Single
import rx.schedulers.Schedulers
import unnamed.AccountApi2
import unnamed.KeyValueStore2
import unnamed.KeyValueStore3
import unnamed.ParkingPermitStore
import unnamed.PhoneUserHelper
import kotlinx.coroutines.runBlocking

class MfvRepository(
    private val networkClient: AccountApi2,
    val phoneUser: PhoneUserHelper,
    internal val local: KeyValueStore2,
    private val session: KeyValueStore2,
    internal val dao: ParkingPermitStore,
    private val tokenRepository: TokenRepository.LegacyTokenStore,
    internal val installIdHelper: KeyValueStore3
) {

    /**
     * Result of a license verification:
     * - [Success] carries the response
     * - [Failure] and [Rejected] carry a code
     */
    sealed class VerifyResult {
        class Success(val loginResponse: VerifyLicenseResponse) : VerifyResult()
        class Failure(val errorCode: Int) : VerifyResult()

        class Rejected(val statusCode: Int) : VerifyResult()
    }

    /**
     * The calling thread stays blocked until tokenRepository.migrate returns, so this should not
     * run where blocking matters.
     */
    fun storeToken(sso: TokenResponse) {
        // Run a blocking suspend call
        val accessToken = sso.token
        val refreshToken = sso.refreshToken
        runBlocking(EmptyCoroutineContext) {
            tokenRepository.migrate(accessToken, refreshToken)
        }
    }

    // Throws if the phone number or the pending access token is missing
    fun reclaimPhone(secureInstallId: String, inputData: MfvInputData): Single<LoginResponse> =
        networkClient.reclaimAccount(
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
     * Saves to the same dao whose currentProfile() the view model reads when it builds the
     * onboarding link. For that link to reflect this status, this call has to happen first.
     */
    fun updateProfileStatus(status: ProfileStatus) {
        dao.updateProfileStatus(status)
    }

    fun setFrontLoadAddPaymentTrigger() {
        // Writes to the session store, not local. Both key and value are string literals, so
        // anything that reads this flag needs the exact same key.
        session.putString("trigger-for-add-payment", "front-load-reg-flow")
    }
}
