/*
 * Sends registration and account-reclaim calls through the registration API. When the response's
 * sso part carries both an access and a refresh token, it passes them to the legacy token store's
 * migrate before returning the response. Each method wraps its work in safelyFlowNetwork with no
 * unknownError and moves that flow onto the injected dispatcher with flowOn, so the network call
 * and the token save run there. A false result from migrate makes the block throw
 * UserNotAuthenticatedException instead of returning the response.
 */
package net.quarotro.android.verification.repo

import android.security.keystore.UserNotAuthenticatedException
import kotlinx.coroutines.flow.flowOn
import net.quarotro.android.flags.Country
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.mvi.safelyFlowNetwork
import net.quarotro.android.verification.model.LoginResponse
import net.quarotro.android.verification.model.ReclaimRequest
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.android.verification.model.RegistrationRequest
import net.quarotro.android.verification.model.RegistrationResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import unnamed.CountryRegistry
import unnamed.LoadResult
import unnamed.ParkingRegistrationApi

class RegistrationRepo(
    private val registrationClient: ParkingRegistrationApi,
    private val tokenRepositoryMutator: TokenRepository.LegacyTokenStore,
    private val dispatcher: CoroutineDispatcher
) : ErrorProvider {

    override val errorFlow = dispatcher

    /**
     * Besides returning the response it saves the tokens received from the network into [TokenRepository].
     * A response without both tokens is returned without saving anything; if saving fails,
     * [UserNotAuthenticatedException] is thrown.
     */
    fun register(
        marketCountryIso: String,
        registrationMethodType: RegistrationMethodType,
        emailAddress: String?,
        emailVerificationId: String?,
        phoneNumber: String?,
        phoneNumberVerificationId: String?,
        phoneCountryCode: String?,
        externalId: String?,
        marketingConsent: Boolean,
        referralId: String?,
        installId: String,
        externalIdToken: String?,
        identityToken: String?

    ): Flow<LoadResult<RegistrationResponse>> {
        return safelyFlowNetwork(unknownError = null) {

            // The prefix comes from phoneCountryCode, falling back to Sweden when it is not found, so
            // a phone number is always sent with a prefix.
            val countryPrefix = Country.findByIso(phoneCountryCode, CountryRegistry.sweden).dialCode
            // The dial code is prepended as is, with no separator or trimming, so phoneNumber must
            // already be the national part. A null, empty or blank phoneNumber sends null rather
            // than a bare prefix.
            val fullNumber =
                if (!phoneNumber.isNullOrBlank()) {
                    countryPrefix + phoneNumber
                } else null

            // The market country is upper-cased and the method type's enum name is lower-cased. A
            // blank email address is sent as null. The verification ids, referral id and tokens
            // pass through unchanged.
            val request = RegistrationRequest(
                marketCountry = marketCountryIso.uppercase(),
                initialRegistrationMethod = registrationMethodType.name.lowercase(),
                emailAddress = emailAddress.takeUnless { it.isNullOrBlank() },
                emailVerificationId = emailVerificationId,
                phoneNumber = fullNumber,
                phoneVerificationId = phoneNumberVerificationId,
                externalId = externalId,
                marketingConsent = marketingConsent,
                referralId = referralId,
                secureInstallId = installId,
                accessToken = externalIdToken,
                identityToken = identityToken
            )
            // If this call throws, the block ends before any token is touched.
            val registrationResponse = registrationClient.register(request)

            val maybeToken = registrationResponse.sso
            val accessToken = maybeToken?.token
            val refreshToken = maybeToken?.refreshToken
            // Both tokens are needed for migrate. If either of them, or sso itself, is null, the
            // response is returned without saving anything.
            if (accessToken == null || refreshToken == null){
                return@safelyFlowNetwork registrationResponse
            }

            // migrate reports success as a Boolean, and only false is turned into an exception
            // here.
            val success = tokenRepositoryMutator.migrate(accessToken, refreshToken)
            if (!success) {
                throw UserNotAuthenticatedException()
            }

            return@safelyFlowNetwork registrationResponse

        }.flowOn(dispatcher)
    }

    /**
     * Follows the same steps as register, except that the phone number arrives already complete,
     * so no prefix is added. The pendingAccessToken and install id go into the reclaim request.
     */
    fun reclaimAccount(
        fullPhoneNumber : String,
        countryCode : String,
        secureInstallId: String,
        pendingAccessToken: String
    ): Flow<LoadResult<LoginResponse>> {

        return safelyFlowNetwork(unknownError = null) {
            val reclaimResponse = registrationClient.reclaim(
                ReclaimRequest(
                    phoneNumber = fullPhoneNumber,
                    countryCode = countryCode,
                    pendingAccessToken = pendingAccessToken,
                    secureInstallId = secureInstallId)
            )

            // Reclaim uses the same token rule as register: both tokens must be present before
            // migrate is called.
            val maybeToken = reclaimResponse.sso
            val accessToken = maybeToken?.token
            val refreshToken = maybeToken?.refreshToken
            if (accessToken == null || refreshToken == null) {
                return@safelyFlowNetwork reclaimResponse
            }

            val success = tokenRepositoryMutator.migrate(accessToken, refreshToken)
            if (!success) {
                throw UserNotAuthenticatedException()
            }

            return@safelyFlowNetwork reclaimResponse

        }.flowOn(dispatcher)
    }

}
