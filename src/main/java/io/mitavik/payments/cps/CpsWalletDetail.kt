/*
 * Describes one wallet entry: a Double balance, a nickname, and type and UUID strings.
 */
package io.mitavik.payments.cps

data class CpsWalletDetail(
    val balance: Double,
    val nickname: String,
    val walletType: String,
    val walletUuid: String
)
