package unnamed

import net.quarotro.android.payments.repo.wallet.models.response.PaymentAddWalletResponse

/**
 * The answer to adding a wallet (PaymentWalletRepositoryImpl.addWallet): the new wallet, or the backend's error code
 * and message (either may be missing).
 */
sealed class AddWalletResult {
    data class Success(val response: PaymentAddWalletResponse) : AddWalletResult()

    data class Error(val code: Int? = null, val message: String? = null) : AddWalletResult()
}
