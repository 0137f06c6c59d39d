/*
 * Immutable value holder pairing screen and content texts with a raw and a displayed phone number.
 */
package unnamed

data class CorporateThankYouDataModel(
    val screenTitle: String,
    val screenSubTitle: String,
    val contentTitle: String,
    val contentSubTitle: String,
    val phoneNumber: String,
    val displayPhoneNumber: String,
)
