package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import unnamed.JsonModel

/**
 * The error field has no default, so the JSON must contain it.
 */
@JsonModel(generateAdapter = true)
data class ErrorBody(val error: Error)
