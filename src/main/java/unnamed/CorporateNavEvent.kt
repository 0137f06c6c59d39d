/*
 * Models the outcomes of a corporate registration flow as a closed set, so a consumer can handle
 * them exhaustively with when. None and OnAccountCreationFailure carry no data, while the
 * navigation events carry the registration form argument, optional invoice delivery argument,
 * parking user id, navigation source and optional payment profile id.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.CorporateReuseB2CMoPArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

sealed class CorporateNavEvent {
    data object None : CorporateNavEvent()

    data object OnAccountCreationFailure : CorporateNavEvent()

    data class OnNavigateToAddPaymentMethod(
        val registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        val invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        val parkingUserId: Long,
        val navigationSource: String,
        val paymentProfileId: String?,
    ) : CorporateNavEvent()

    /**
     * Differs from OnNavigateToAddPaymentMethod only by also carrying the B2C method-of-payment
     * reuse argument.
     */
    data class OnNavigateToReuseB2BMop(
        val registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        val invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        val reuseB2CMoPArg: CorporateReuseB2CMoPArgProvider.Companion.ArgModel,
        val parkingUserId: Long,
        val navigationSource: String,
        val paymentProfileId: String?,
    ) : CorporateNavEvent()
}
