/*
 * Wallet update outcome: success, or one of two separate failure kinds.
 */
package unnamed

sealed class WalletUpdateResult {
    data object Success : WalletUpdateResult()
    data object WalletUpdateError : WalletUpdateResult()
    data object WalletDetailsError : WalletUpdateResult()
}
