package net.quarotro.android.accountpage.common.model

import net.quarotro.android.epclient.web.data.Address
import unnamed.EmailDetails
import unnamed.MoPData
import unnamed.PaymentDeviceAvailability
import unnamed.ExpenseManagementConnectionStatus
import unnamed.PersonName
import unnamed.SingleEvent

/**
 * The personal account page's model of one account (built by toAccountDetails from the account store's account;
 * written from its callers: the names toAccountDetails sets and the personal page reads). The account's phone is the
 * name the sample data gives it. The edit, MFA and residential discount parts of the model wait in
 * unnamed/AccountDetailsKt.2.kt.
 */
data class AccountDetails(
    val accountId: Long,
    val activeAccountName: PersonName,
    val address: Address,
    val company: String?,
    val companyId: String?,
    val emailDetails: EmailDetails,
    val phone: String?,
    // Whether the account is the private one (the business details page shows a company number only for others).
    val isPersonalAccount: Boolean,
    // The business details page's edit details event (its navigation delegate's) and whether the page offers the edit.
    val shouldNavigateToEditAccountDetails: SingleEvent<Long?> = SingleEvent(null),
    val isRedesignEnabled: Boolean = false,
    // The business details page's expense management (the business account's combiner): the account its Concur
    // connection is made for (its billing account), whether Concur is offered, the connection, and the disconnect's phase.
    val billingId: Long? = null,
    val isExpenseManagementVisible: Boolean = false,
    val expenseManagementStatus: ExpenseManagementConnectionStatus? = null,
    val isExpenseManagementDisconnectionProcessing: Boolean = false,
    val isExpenseManagementDisconnectionSuccessful: Boolean = false,
    val isExpenseManagementDisconnectionFailed: Boolean = false,
    // The business details page's payment warning banner (the business account's subscription overview's banner).
    val banner: MoPData? = null,
    // The private account's payment method the business account may reuse (the banner's payment method click's).
    val reuseB2CMoPData: PaymentDeviceAvailability = PaymentDeviceAvailability.NotAvailable,
)
