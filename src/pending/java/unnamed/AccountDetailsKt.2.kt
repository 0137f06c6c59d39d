// Piece of unnamed/AccountDetailsKt.kt (src/main/java); not compiled.
// Session 11 wave 23 (accountpage3): toAccountDetails went into the build with what the personal account page shows
// (name, address, company, e-mail; the phone added from the account's getPhoneNumberWithPrefix()). These lines wait:
// the validations (FirstNameValidation, LastNameValidation, EmailValidation, PersonalIdentityNumberValidation), the MFA
// bundle (MfaBundle, from LoginInfoProvider.createMfaBundle), CountryCode, PersonalCode, EditorOption, and
// AccountDetails' members they set (all declared nowhere). The parameters:
    firstNameValidation: FirstNameValidation,
    lastNameValidation: LastNameValidation,
    emailValidation: EmailValidation,
    personalIdentityNumberValidation: PersonalIdentityNumberValidation,
    mfaBundle: MfaBundle,
// In activeAccountName = PersonName(...):
        isInvalid = firstNameValidation.isInvalid(this@toAccountDetails) ||
            lastNameValidation.isInvalid(this@toAccountDetails),
// After address:
    billingAddress = billingAccount?.billingAddress,
// In emailDetails = EmailDetails(...):
        isInvalid = emailValidation.isInvalid(this@toAccountDetails),
        isEnabled = mfaBundle.isMfaEnabled,
// After emailDetails:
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
// (import net.quarotro.android.accountpage.common.model.PaymentMethodAction)
