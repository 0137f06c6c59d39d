package unnamed

/** The app's string resources (R.string) under the name the wallet's top-up section reads them by. */
typealias PaymentWalletStrings = R.string
