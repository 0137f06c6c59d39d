/*
 * Fetches the terms and conditions text for a country and consent type through the registration
 * API, wrapped in safelyFlowNetwork with no unknownError.
 */
package net.quarotro.android.verification.repo

import net.quarotro.android.mvi.ErrorProvider
import net.quarotro.android.mvi.safelyFlowNetwork
import net.quarotro.android.verification.model.TermsConsentType
import net.quarotro.android.verification.model.TermsResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import unnamed.LoadResult
import unnamed.ParkingRegistrationApi

class TermsRepo(
        private val registrationClient: ParkingRegistrationApi,
        private val dispatcher: CoroutineDispatcher
    ) : ErrorProvider {

    override val errorFlow = dispatcher

    fun getTermsAndConditionsText(countryCode: String, termsConsentType: TermsConsentType): Flow<LoadResult<TermsResponse>> {
        return safelyFlowNetwork(unknownError = null) {
            // The consent type is sent as its enum name in lower case, and countryCode is passed
            // through unchanged.
            registrationClient.getTermsAndConditions(countryCode, termsConsentType.name.lowercase())
        }
    }
}
