/*
 * Bundles a CpsWalletUserData token holder with a Provider string for one request.
 */
package io.mitavik.payments.cps

data class CPSRequest(
    val CpsWalletUserData: CpsWalletUserData,
    val Provider: String
)
