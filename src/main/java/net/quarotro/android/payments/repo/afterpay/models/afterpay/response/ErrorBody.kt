/*
 * Wraps one required, non-null Error stored under the JSON key "error".
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorBody(val error: Error)
