/*
 * Holds the business payment settings reply, whose only field is an optional info message.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessPaymentSettingsResponse(
    val infoMessage: InfoMessageResponse?,
)
