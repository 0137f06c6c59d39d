package unnamed

/**
 * The answer to changing a wallet's automatic top-up amount (PaymentWalletRepositoryImpl.updateTopUpAmount).
 */
sealed class UpdateWalletResult {
    data object Success : UpdateWalletResult()

    data class Error(val code: Int? = null, val message: String? = null) : UpdateWalletResult()
}
