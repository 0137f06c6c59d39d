/*
 * Models the navigation outcomes of a corporate flow as a sealed set, so a when over it can be
 * exhaustive: dismiss, go to the next screen, or no event.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

sealed interface CorporateNavigationEvent {
    data object OnDismiss : CorporateNavigationEvent

    /**
     * Carries everything the next screen needs. The invoice delivery argument may be null, but the
     * registration form argument may not.
     */
    data class OnNavigateToNextScreen(
        val isMoPAdded: Boolean,
        val navigationSource: String,
        val parkingUserId: Long,
        val registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        val invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
    ) : CorporateNavigationEvent

    data object None : CorporateNavigationEvent
}
