/*
 * Builds the corporate registration arguments once, at construction, from saved navigation
 * arguments, the account store and a feature flag. It resolves an account first. It then takes the
 * form and invoice delivery models from their saved providers or, when the simplified flow flag is
 * on, from fixed values partly filled from that account. Every override returns a value computed
 * in the constructor, so later changes to the store or the flag are not seen.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider

internal class RegistrationArgsImpl(
    parkingUserIdArgProvider: ParkingUserArgs,
    navigationSourceArgProvider: NavigationSourceSavedState,
    registrationFormArgProvider: CorporateRegistrationFormArgReader,
    invoiceDeliveryArgProvider: InvoiceDeliverySavedArgs,
    accountRepository: AccountStore,
    featureFlag: BusinessConfigFlags,
) : CorporateFormArgs {
    // Falls back to the first private account when no account matches the parking user.
    private val account = AccountLookup.findByParkingUserId(
        parkingUserIdArgProvider.parkingUserId,
        accountRepository
    ) ?: accountRepository.accountsFlow().value.find { account -> account.isPrivate() }

    private val navigationSource = navigationSourceArgProvider.getNavigationSource()
    /**
     * With the flag on, first and last name come from the resolved account and become empty
     * strings when no account was found. The saved form provider is not read.
     */
    private val registrationForm = if (featureFlag.isSimplifiedRegistrationFlowEnabled) {
        val email = "no@mail.example"
        CorporateRegistrationFormArgProvider.Companion.ArgModel(
            account?.firstName.orEmpty(),
            account?.lastName.orEmpty(),
            "---",
            "",
            email,
            null,
        )
    } else {
        registrationFormArgProvider.argModel
    }

    /**
     * With the flag on, all five delivery fields are empty strings and the saved delivery provider
     * is not read.
     */
    private val invoiceDelivery = if (featureFlag.isSimplifiedRegistrationFlowEnabled) {
        CorporateInvoiceDeliveryArgProvider.Companion.ArgModel(
            "",
            "",
            "",
            "",
            "",
        )
    } else {
        invoiceDeliveryArgProvider.argModel
    }

    /**
     * Null when no account was found or the account has no billing account, and invoiceId is then
     * null.
     */
    private val billingAccountId = account?.billingAccount?.id

    override val registrationFormArgs: CorporateRegistrationFormArgProvider.Companion.ArgModel =
        registrationForm

    /**
     * Returns the navigation source read once at construction.
     */
    override val organizationName: String
        get() = navigationSource

    override val invoiceId: Long?
        get() = billingAccountId

    override val invoiceDeliveryArgs: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel? =
        invoiceDelivery
}
