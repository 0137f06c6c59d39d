// Piece of unnamed/CardNetworkChecker.kt (same directory); not compiled. Moved verbatim in session 9: the class's
// supertype CardNetworkCheckerContract (it stood first: `) : CardNetworkCheckerContract, MastercardSonicHandler {`) and its
// member isMastercardSonicEnabled, with the imports only they use. WAITS FOR: CardNetworkCheckerContract and CardNetworkInfo,
// declared nowhere (the contract's other readers disagree with this implementer: see the start-parking commits of wave 21).
// The class keeps trackMastercardSonicShown, which the start-parking view model delegates to (MastercardSonicHandler).

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentData

    override fun isMastercardSonicEnabled(
        paymentData: PaymentData,
        cardNetworkResult: CardNetworkInfo?
    ): Boolean {
        // The name from the network lookup wins when it parses; otherwise, or with no lookup
        // result, the card's stored network is used.
        val type = cardNetworkResult
            ?.let { PaymentCardNetwork.fromString(it.name) ?: paymentData.cardNetwork }
            ?: paymentData.cardNetwork

        // Both the Mastercard network and the feature flag are needed for the animation.
        return type == PaymentCardNetwork.MASTERCARD &&
            configBehavior.hasFlag(CoreFeatureFlags.PayMastercardSonicAnimationEnabled)

    }

