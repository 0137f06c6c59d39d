/*
 * Builds the corporate registration arguments from saved-state providers and fixes each value
 * once, at construction. The account is looked up by parking user id, falling back to the first
 * private account in the repository's current list. When the simplified-registration flag is on,
 * the form and invoice-delivery args are built here instead of being read from their providers.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel as InvoiceDeliveryArgModel
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel
import net.quarotro.android.epclient.web.data.Account

class CorporateRegistrationArgProvider constructor(
    parkingUserIdArgProvider: ParkingUserArgs,
    navigationSourceArgProvider: NavigationSourceSavedState,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    invoiceDeliveryArgProvider: InvoiceDeliverySavedArgs,
    accountRepository: AccountStore,
    featureFlag: BusinessConfigFlags
) : CorporateArgs {

    /**
     * With a null account, the simplified form gets empty first and last names and expiryMillis
     * returns null.
     */
    private val account: Account? =
        AccountLookup.findByParkingUserId(parkingUserIdArgProvider.parkingUserId, accountRepository)
            ?: accountRepository.accountsFlow().value.firstOrNull { it.isPrivate() }

    private val navigationSource = navigationSourceArgProvider.getNavigationSource()

    /**
     * Returns the navigation source read at construction; it is not read again.
     */
    override val referenceId: String
        get() = navigationSource

    private val registrationForm = if (featureFlag.isSimplifiedRegistrationFlowEnabled) {
        // prefilled values for the simplified registration flow
        ArgModel(account?.firstName ?: "", account?.lastName ?: "", "---", "", "no@company.example", null)
    } else {
        registrationFormArgProvider.argModel
    }

    override fun registrationFormArgs(): ArgModel = registrationForm

    private val invoiceDelivery = if (featureFlag.isSimplifiedRegistrationFlowEnabled) {
        InvoiceDeliveryArgModel("", "", "", "", "")
    } else {
        invoiceDeliveryArgProvider.argModel
    }

    override fun invoiceDeliveryArgs(): InvoiceDeliveryArgModel? = invoiceDelivery

    /**
     * Returns the billing account id, or null when there is no account or it has no billing
     * account.
     */
    override fun expiryMillis(): Long? = account?.billingAccount?.id

}
