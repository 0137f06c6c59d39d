/*
 * Holds an error's optional numeric code and message, both null by default.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(val code: Long? = null, val message: String? = null)
