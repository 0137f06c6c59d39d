package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import unnamed.CorporatePaymentsResult
import unnamed.CorporateReuseB2CMoPActionRegistry

internal suspend fun CorporateReuseB2CMoPActionRegistry.registerPaymentsResultHandler(
    resultHandler: suspend (CorporatePaymentsResult) -> Unit,
) {
    // The same key string is placed on the event by startAddPaymentMethod, so the two must stay
    // equal.
    registerHandler(
        "reuse_b2c_mop_payments_result_key",
        resultHandler,
        CorporatePaymentsResult::class,
    )
}
