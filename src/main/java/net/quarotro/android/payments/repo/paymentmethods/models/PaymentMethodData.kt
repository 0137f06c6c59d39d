/*
 * JSON model of one payment method. Only icon and viewType are non-nullable; every other field is
 * nullable, including the nested pop-up info and configuration.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethodData (
    val title: String?,
    val icon: String,
    val viewType: String,
    val authHeader: String?,
    val url: String?,
    val disclaimerText: String?,
    val showTitle: Boolean?,
    val action: String?,
    val actionType: String?,
    val paymentMethodName: String?,
    val installAppPopUpInfo: InstallAppPopUpInfo?,
    val configuration: Configuration?
)
