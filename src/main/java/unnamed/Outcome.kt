package unnamed

/**
 * The answer to removing a wallet (PaymentWalletRepositoryImpl.removeWallet): completed, or still pending (every
 * failure; RemoveWalletViewModel treats anything but Completed as not removed).
 */
sealed class Outcome {
    data object Completed : Outcome()

    class Pending : Outcome()
}
