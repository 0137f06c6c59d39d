/*
 * JSON model of a pop-up: URL, title, description and actions are all required.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstallAppPopUpInfo (
    val url: String,
    val title: String,
    val description: String,
    val actions: Actions
)
