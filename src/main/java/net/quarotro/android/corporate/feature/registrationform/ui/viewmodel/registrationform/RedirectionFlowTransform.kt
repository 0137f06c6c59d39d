package net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform

import net.quarotro.android.epclient.web.data.Account
import unnamed.CorporateAccountEvent

/**
 * The registration form's redirection: the form's own event (a close, a join) goes first; with
 * none pending, a user who administers business accounts is sent on as the corporate flow's start
 * does (BusinessProductPackageRepository.getStartDestination): with one account to its
 * subscription overview, with several to the account selector.
 */
class RedirectionFlowTransform(
    private val viewModel: CorporateRegistrationFormViewModel,
) : suspend (CorporateAccountEvent, List<Account>) -> CorporateAccountEvent {
    override suspend fun invoke(event: CorporateAccountEvent, corporateAccounts: List<Account>): CorporateAccountEvent = when {
        event != CorporateAccountEvent.OnNone -> event
        corporateAccounts.size == 1 -> corporateAccounts.single().let {
            CorporateAccountEvent.OnNavigateToSubscriptionOverview(viewModel.navigationSource, it.parkingUserId, it.name)
        }
        corporateAccounts.size > 1 -> CorporateAccountEvent.OnNavigateToAccountSelector(viewModel.navigationSource)
        else -> CorporateAccountEvent.OnNone
    }
}
