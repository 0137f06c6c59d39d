package unnamed

import net.quarotro.android.accountpage.common.model.AccountDetails
import net.quarotro.android.epclient.web.data.Account

/**
 * Builds the account page model from one account. The name is flagged invalid when either the
 * first or the last name fails validation. The personal code is trimmed and kept only when its
 * validation passes, otherwise null. Country stays null when the bundle has no country code.
 * Email-only mode sets both the editor mode and the migration flag.
 * (The validations, the MFA bundle and the parts of the model they set wait in AccountDetailsKt.2.kt.)
 */
internal fun Account.toAccountDetails(): AccountDetails = AccountDetails(
    accountId = parkingUserId,
    activeAccountName = PersonName(
        firstName = firstName,
        lastName = lastName,
    ),
    address = innerAddress(),
    company = name,
    companyId = companyId,
    emailDetails = EmailDetails(
        email = billingAccount?.email,
    ),
    phone = getPhoneNumberWithPrefix(),
    isPersonalAccount = isPrivate(),
)
