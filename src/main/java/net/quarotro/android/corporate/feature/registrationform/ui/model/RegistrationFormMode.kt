package net.quarotro.android.corporate.feature.registrationform.ui.model

/**
 * How the corporate registration form is shown: the default sign-up form or the contact-me form.
 */
enum class RegistrationFormMode {
    DEFAULT,
    CONTACT_ME,
}
