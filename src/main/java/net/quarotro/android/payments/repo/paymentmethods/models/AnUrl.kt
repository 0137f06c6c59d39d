/*
 * Holds one optional url string, null by default, exposed as a plain Java field with no getter.
 */
package net.quarotro.android.payments.repo.paymentmethods.models

import kotlin.jvm.JvmField
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnUrl(@JvmField val url: String? = null)
