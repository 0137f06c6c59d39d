package unnamed

/**
 * The corporate sign-up confirmation page: its confirmation texts, the optional contact texts, and
 * the number to call.
 */
data class CorporateThankYou(
    val confirmationInfo: Confirmation,
    val confirmationContactInfo: ConfirmationContact?,
    val callNow: CallNow,
) {
    data class Confirmation(val title: String, val subTitle: String)

    data class ConfirmationContact(val title: String, val subTitle: String)

    data class CallNow(val phoneNumberTitle: String, val phoneNumber: String)
}
