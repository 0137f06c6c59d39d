/*
 * Registers resultHandler on the action registry under the same key that startAddPaymentMethod
 * puts in its navigation event, naming CorporatePaymentsResult as the expected result class.
 */
package net.quarotro.android.corporate.feature.reuseb2cmop.navigation

import unnamed.CorporatePaymentsResult
import unnamed.ActionRegistry as CorporateReuseB2CMoPActionRegistry
import unnamed.ResultKey

internal suspend fun CorporateReuseB2CMoPActionRegistry.registerPaymentsResultHandler(
    resultHandler: (CorporatePaymentsResult, ResultKey) -> Unit,
) {
    registerHandler(
        "reuse_b2c_mop_payments_result_key",
        resultHandler,
        CorporatePaymentsResult::class,
    )
}
