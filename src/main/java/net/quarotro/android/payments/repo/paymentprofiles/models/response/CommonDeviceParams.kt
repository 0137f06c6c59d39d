/*
 * Response data for one payment profile device: optional ids plus four flags, with defaults used
 * when JSON keys are absent.
 */
package net.quarotro.android.payments.repo.paymentprofiles.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonDeviceParams(
    val paymentProfileId: String? = null,
    val paymentProfileDeviceId: String? = null,
    val anprCompatible: Boolean = true,
    val selectedForAnpr: Boolean = false,
    val selectedForSubscriptions: Boolean = false,
    val mitEnabled: Boolean = false
)
