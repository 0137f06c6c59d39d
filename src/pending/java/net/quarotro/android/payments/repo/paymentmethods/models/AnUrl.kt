package net.quarotro.android.payments.repo.paymentmethods.models

import kotlin.jvm.JvmField
import unnamed.JsonModel

/**
 * JvmField exposes url as a public field with no getter; it defaults to null.
 */
@JsonModel(generateAdapter = true)
data class AnUrl(@JvmField val url: String? = null)
