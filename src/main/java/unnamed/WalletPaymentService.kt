package unnamed

import net.quarotro.android.payments.repo.wallet.models.request.PaymentAddWalletRequest

interface WalletPaymentService {

    /**
     * All calls suspend and must run from a coroutine; result types are untyped here.
     */
    suspend fun getPaymentWallet(walletId: String, expand: String): Any

    suspend fun addWallet(accountId: String, paymentAddWalletRequest: PaymentAddWalletRequest): Any

    suspend fun getWallets(accountId: String): Any

    /**
     * Removing a wallet requires a recaptcha response alongside the wallet id.
     */
    suspend fun removeWallet(walletId: String, recaptchaResponse: String): Any

    suspend fun getPaymentWalletOption(walletId: String, optionType: String, option: Int): Any
}
