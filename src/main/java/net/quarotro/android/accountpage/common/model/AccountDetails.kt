package net.quarotro.android.accountpage.common.model

import net.quarotro.android.epclient.web.data.Address
import unnamed.CountryCode
import unnamed.EditorOption
import unnamed.EmailDetails
import unnamed.MoPData
import unnamed.PaymentDeviceAvailability
import unnamed.ExpenseManagementConnectionStatus
import unnamed.PersonName
import unnamed.PersonalCode
import unnamed.SettingsState
import unnamed.SingleEvent

/**
 * The personal account page's model of one account (built by toAccountDetails from the account store's account;
 * written from its callers: the names toAccountDetails sets and the personal page reads). The account's phone is the
 * name the sample data gives it. The members from billingAddress to isEmailOnlyMigrationMode stand in the order
 * toAccountDetails passes them (some without their names): the slots it passes only by position are named from the
 * business details' callers where one fits (isEmployee, businessPaymentNavigation), the others after their place.
 */
data class AccountDetails(
    val accountId: Long,
    val activeAccountName: PersonName,
    val address: Address,
    val billingAddress: Address?,
    val company: String?,
    val companyId: String?,
    val emailDetails: EmailDetails,
    // The country the login's phone resolves to, with its name; null without one.
    val country: CountryCode?,
    // The personal identity number, only where its validation passes.
    val pinCode: PersonalCode?,
    val supportsDigitalStickers: Boolean,
    // The account may not change its payment method.
    val disabledTexts: Boolean,
    val editorMode: EditorMode,
    val paymentMethodActionState: EditorOption<PaymentMethodAction?>,
    val paymentDetailsActionState: EditorOption<PaymentMethodAction?>,
    // A slot toAccountDetails passes only by position (false) and nothing reads.
    val slot14: Boolean,
    // Whether the user is the business account's employee, not its administrator (the business details' combiner sets
    // it: its hasBusinessActivated); the business details then leave out the add-user row.
    val isEmployee: Boolean,
    val billingAccountId: Long?,
    // The business details' payment navigation event (the business details' combiner sets it).
    val businessPaymentNavigation: SingleEvent<PaymentMethodAction>?,
    val defaultSettings: SettingsState,
    // Slots toAccountDetails passes only by position (null, false, false, false) and nothing reads.
    val slot19: Any?,
    val slot20: Boolean,
    val slot21: Boolean,
    val slot22: Boolean,
    val isEmailOnlyMigrationMode: Boolean,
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
) {
    /** How the account details are edited: the e-mail only (an e-mail-only login) or all fields at once. */
    enum class EditorMode {
        EMAIL_ONLY,
        BULK,
    }
}
