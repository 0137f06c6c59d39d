/*
 * Models the corporate thank-you response and converts it to CorporateThankYou through toModel.
 * Only confirmationInfo is required, and each nested class gets its own generated adapter.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

import unnamed.CorporateThankYou

@JsonClass(generateAdapter = true)
data class CorporateThankYouResponse(
    val confirmationInfo: ConfirmationInfo,
    val confirmationContactInfo: ConfirmationContactInfo?,
    val displayNumber: String?,
    val phoneNumber: String?,
    val actionInfo: ActionInfo?
) {

    @JsonClass(generateAdapter = true)
    data class ConfirmationInfo(
        val title: String,
        val subTitle: String
    )

    @JsonClass(generateAdapter = true)
    data class ConfirmationContactInfo(
        val title: String,
        val subTitle: String
    )

    @JsonClass(generateAdapter = true)
    data class ActionInfo(
        val actionLabel: String,
        val action: String,
        val type: String
    )

    /**
     * Copies the confirmation texts as they are, and a missing contact block stays null.
     * displayNumber feeds phoneNumberTitle and phoneNumber feeds phoneNumber, and each becomes an
     * empty string when null.
     */
    fun toModel() = CorporateThankYou(
        confirmationInfo = CorporateThankYou.Confirmation(
            title = confirmationInfo.title,
            subTitle = confirmationInfo.subTitle
        ),
        confirmationContactInfo = confirmationContactInfo?.let {
            CorporateThankYou.ConfirmationContact(
                title = it.title,
                subTitle = it.subTitle
            )
        },
        callNow = CorporateThankYou.CallNow(
            phoneNumberTitle = displayNumber ?: "",
            phoneNumber = phoneNumber ?: ""
        )
    )
}
