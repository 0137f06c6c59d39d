/*
 * Pairs a provider name with CpsWalletData; both properties are var, so they can be reassigned.
 */
package io.mitavik.payments.cps

data class DigitalPayPaymentInfo(
    var provider: String,
    var cpsWalletData: CpsWalletData
)
