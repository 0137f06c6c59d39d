/*
 * Holds a wallet's type and UUID, the same pair of strings CpsWalletDetail also carries.
 */
package io.mitavik.payments.cps

data class CpsWalletData(
    val WalletType: String,
    val WalletUuid: String
)
