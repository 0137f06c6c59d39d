package unnamed

import net.quarotro.android.accountpage.common.model.AccountDetails
import net.quarotro.android.accountpage.common.model.PaymentMethodAction
import net.quarotro.android.epclient.web.data.Account

/**
 * Builds the account page model from one account. The name is flagged invalid when either the
 * first or the last name fails validation. The personal code is trimmed and kept only when its
 * validation passes, otherwise null. Country stays null when the bundle has no country code.
 * Email-only mode sets both the editor mode and the migration flag.
 * (The validations are the edit account details form's rules: FirstNameValidation is PaymentMethodConfig,
 * PersonalIdentityNumberValidation AccountDetailsMapper.)
 */
internal fun Account.toAccountDetails(
    firstNameValidation: PaymentMethodConfig,
    lastNameValidation: LastNameValidation,
    emailValidation: EmailValidation,
    personalIdentityNumberValidation: AccountDetailsMapper,
    mfaBundle: MfaBundle,
): AccountDetails = AccountDetails(
    accountId = parkingUserId,
    activeAccountName = PersonName(
        firstName = firstName,
        lastName = lastName,
        isInvalid = firstNameValidation.isInvalid(this@toAccountDetails) ||
            lastNameValidation.isInvalid(this@toAccountDetails),
    ),
    address = innerAddress(),
    billingAddress = billingAccount?.billingAddress,
    company = name,
    companyId = companyId,
    emailDetails = EmailDetails(
        email = billingAccount?.email,
        isInvalid = emailValidation.isInvalid(this@toAccountDetails),
        isEnabled = mfaBundle.isMfaEnabled,
    ),
    country = mfaBundle.countryIso?.let { c -> CountryCode(c, mfaBundle.countryFor(c)) },
    pinCode = PersonalCode(personalCode?.trim())
        .takeIf { personalIdentityNumberValidation.validate(this@toAccountDetails) },
    supportsDigitalStickers = parkingUser.supportsDigitalStickers,
    disabledTexts = !canUpdatePaymentMethod(),
    editorMode = if (mfaBundle.isEmailOnly) AccountDetails.EditorMode.EMAIL_ONLY else AccountDetails.EditorMode.BULK,
    paymentMethodActionState = EditorOption(null),
    paymentDetailsActionState = EditorOption(PaymentMethodAction.None),
    false,
    false,
    billingAccountId = billingAccount?.id,
    null,
    defaultSettings = SettingsState.DefaultSettings,
    null,
    false,
    false,
    false,
    isEmailOnlyMigrationMode = mfaBundle.isEmailOnly,
    phone = getPhoneNumberWithPrefix(),
    isPersonalAccount = isPrivate(),
)
