/*
 * Sealed set of navigation and dismissal events that the flow can emit. Data objects carry
 * nothing, and data classes carry the arguments their destination needs.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

/**
 * One-shot events for the corporate account flow; OnNone means nothing is pending.
 */
sealed class CorporateAccountEvent {
    data object OnNone : CorporateAccountEvent()

    data object OnDismissFlow : CorporateAccountEvent()

    /**
     * Carries a ready-built registration form argument together with the navigation source.
     */
    data class OnJoinExistingAccount(
        val registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        val navigationSource: String,
    ) : CorporateAccountEvent()

    /**
     * companyName may be null, while parkingUserId is always present.
     */
    data class OnNavigateToSubscriptionOverview(
        val navigationSource: String,
        val parkingUserId: Long,
        val companyName: String?,
    ) : CorporateAccountEvent()

    data object OnNavigateToCorporateAccount : CorporateAccountEvent()

    data class OnNavigateToAccountSelector(
        val navigationSource: String,
    ) : CorporateAccountEvent()
}
