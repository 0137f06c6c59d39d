package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import unnamed.JsonModel

/**
 * Both fields default to null, so an empty JSON object still yields an Error.
 */
@JsonModel(generateAdapter = true)
data class Error(val code: Long? = null, val message: String? = null)
