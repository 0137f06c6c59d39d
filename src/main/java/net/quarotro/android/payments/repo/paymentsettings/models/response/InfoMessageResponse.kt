/*
 * Holds one info message as raw strings and derives typed views of three of them at construction.
 * Each derived property maps exact, case-sensitive strings to an enum constant and falls back to
 * null. So an unrecognised value such as "Warning" leaves infoStyle null instead of failing.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoMessageResponse(
    val title: String,
    val description: String,
    val style: String,
    val messageType: String,
    val section: String
) {
    /**
     * Computed once from the constructor value. The JSON adapter never reads or writes it.
     */
    val infoType: InfoMessageType? = when (messageType) {
        "suspended" -> InfoMessageType.SUSPENDED
        "expired" -> InfoMessageType.EXPIRED
        "inactive" -> InfoMessageType.INACTIVE
        "multiple" -> InfoMessageType.MULTIPLE
        "aboutToExpire" -> InfoMessageType.ABOUT_TO_EXPIRE
        else -> null
    }

    val infoStyle: InfoMessageStyle? = when (style) {
        "info" -> InfoMessageStyle.INFO
        "error" -> InfoMessageStyle.ERROR
        "warning" -> InfoMessageStyle.WARNING
        else -> null
    }

    val infoSection: InfoMessageSection? = when (section) {
        "B2C" -> InfoMessageSection.B2C
        "B2B" -> InfoMessageSection.B2B
        else -> null
    }
}
