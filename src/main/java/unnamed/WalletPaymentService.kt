package unnamed

import net.quarotro.android.payments.repo.wallet.models.request.PaymentAddWalletRequest

interface WalletPaymentService {

    /**
     * All calls suspend and must run from a coroutine; result types are untyped here.
     */
    suspend fun getPaymentWallet(walletId: String, expand: String): Any

    suspend fun addWallet(accountId: String, paymentAddWalletRequest: PaymentAddWalletRequest): Any

    suspend fun getRegions(accountId: String): Any

    /**
     * Removing a wallet takes its payment profile's id and the wallet's device id (RemoveWalletViewModel's call).
     */
    suspend fun removeWallet(walletId: String, recaptchaResponse: String): Any

    suspend fun updateTopUpAmount(walletId: String, optionType: String, option: Int): Any
}
