/*
 * Wraps a single BillingMethodInfo, so callers reach the wallet through
 * billingMethodInfo.cpsWallet.
 */
package io.mitavik.payments.cps

data class BillingMethodResponse(
    val billingMethodInfo: BillingMethodInfo
)
