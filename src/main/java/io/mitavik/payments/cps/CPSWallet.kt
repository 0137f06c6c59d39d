/*
 * Holds a list of wallet details and an error code string; the companion constants give a provider
 * name and two key strings.
 */
package io.mitavik.payments.cps

data class CPSWallet(
    val cpsWalletDetails: List<CpsWalletDetail>,
    val cpsWalletErrorCode: String
) {
    companion object{
        const val PROVIDER: String = "CpsWallet"
        const val WALLET_TYPE: String = "walletType"
        const val WALLET_UUID: String = "walletUuid"
    }
}
