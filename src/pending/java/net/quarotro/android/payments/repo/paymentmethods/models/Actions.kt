package net.quarotro.android.payments.repo.paymentmethods.models

import unnamed.JsonModel

/**
 * Both strings are required and may not be null.
 */
@JsonModel(generateAdapter = true)
data class Actions(val redirect: String, val close: String)
