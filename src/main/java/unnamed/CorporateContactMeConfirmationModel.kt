/*
 * Holds the data for a confirmation screen: a required title and subtitle, a second title and
 * subtitle that may be null, and a display number next to a phone number.
 */
package unnamed

/**
 * Model for the corporate contact me confirmation.
 */
data class CorporateContactMeConfirmationModel(
    val confirmationInfo: ConfirmationInfo,
    val confirmationContactInfo: ConfirmationContactInfo?,
    val contactDetails: ContactDetails
) {
    data class ConfirmationInfo(
        val title: String,
        val subTitle: String
    )

    data class ConfirmationContactInfo(
        val title: String,
        val subTitle: String
    )

    data class ContactDetails(
        val displayNumber: String,
        val phoneNumber: String
    )
}
