/*
 * Resolves the corporate registration arguments once, at construction, and exposes them through
 * read-only properties. The account comes from the parking user id or, failing that, the first
 * private account. With the simplified registration flag on, the form and invoice arguments are
 * filled with fixed defaults and the account's names instead of the saved values.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

class CorporateRegistrationArgs2 constructor(parkingUserIdArgProvider: ParkingUserArgs, navigationSourceArgProvider: NavigationSourceSavedState, registrationFormArgProvider: CorporateRegistrationFormArgReader, invoiceDeliveryArgProvider: InvoiceDeliverySavedArgs, accountRepository: AccountStore, private val featureFlag: BusinessConfigFlags) : CorporateNavArgs {
    private val navigationSource: String
    private val registrationForm: CorporateRegistrationFormArgProvider.Companion.ArgModel
    private val invoiceDelivery: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?
    private val billingAccountId: Long?

    init {
        val parkingUserId = parkingUserIdArgProvider.parkingUserId
        // Falls back to the first private account in the flow's current value; if neither exists
        // the account is null, the names become empty and the billing id is null.
        val account = AccountLookup.findByParkingUserId(parkingUserId, accountRepository) ?: accountRepository.accountsFlow().value.firstOrNull { it.isPrivate() }
        navigationSource = navigationSourceArgProvider.getNavigationSource()
        // With the flag on, the names come from the account and default to empty strings when it
        // is null.
        registrationForm = if (featureFlag.isSimplifiedRegistrationFlowEnabled) CorporateRegistrationFormArgProvider.Companion.ArgModel(account?.firstName ?: "", account?.lastName ?: "", "---", "", "no@company.example", null) else registrationFormArgProvider.argModel
        invoiceDelivery = if (featureFlag.isSimplifiedRegistrationFlowEnabled) CorporateInvoiceDeliveryArgProvider.Companion.ArgModel("", "", "", "", "") else invoiceDeliveryArgProvider.argModel
        billingAccountId = account?.billingAccount?.id
    }

    override val registrationFormArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel get() {
        return registrationForm
    }

    override val flowId: String get() {
        return navigationSource
    }

    override val accountId: Long? get() {
        return billingAccountId
    }

    override val invoiceDeliveryArgs: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel? get() {
        return invoiceDelivery
    }
}
