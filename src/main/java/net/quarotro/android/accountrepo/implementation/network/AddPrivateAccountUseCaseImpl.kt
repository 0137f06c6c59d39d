/*
 * Adds a private account for the user's country through the dual-account API and returns that
 * account's billing id. On success the returned profile status is stored first, and only then is
 * the private account looked up. A missing private account or billing id is logged and turned into
 * an error state instead of content.
 */
package net.quarotro.android.accountrepo.implementation.network

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.utils.network.ApiCallError
import unnamed.ActionResult2
import unnamed.AsyncState
import unnamed.mapSuccess
import unnamed.CrashlyticsLogger
import unnamed.DualAccountApi
import unnamed.LongValueFetcher
import unnamed.PhoneUserHelper
import unnamed.ProfileStatusSource

class AddPrivateAccountUseCaseImpl internal constructor(
    private val profileStatusRepo: ProfileStatusSource,
    private val addAccountClient: DualAccountApi,
    private val phoneUserHelper: PhoneUserHelper,
    private val errorRecorder: CrashlyticsLogger,
) : LongValueFetcher {
    override suspend fun fetch(): AsyncState<Long, ApiCallError> {
        return addAccountClient.addDualAccount(
            body = ApiAddPrivateAccountBody(
                countryCode = phoneUserHelper.country.iso,
            )
        ).mapSuccess { profileStatus ->
            profileStatusRepo.setStatus(profileStatus)
            // find takes the first account for which isPrivate holds, so if there are several
            // private accounts only the first one's billing id is returned.
            val billingId = profileStatus.accounts.find(Account::isPrivate)?.billingAccount?.id
                ?: return@mapSuccess ApiCallError.UnexpectedError(AddPersonalAccountReturnedNoBillingId)
                    .also(errorRecorder::logException)
                    .let { error -> AsyncState.fromError(error) }
            ActionResult2.Content(billingId)
        }
    }
}
