/*
 * Pairs two required, non-null strings named redirect and close, read from JSON.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Actions(val redirect: String, val close: String)
