package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentData

class CardNetworkChecker(
    val analyticsRecorder: DelegatingTracker,
    val configBehavior: KeyValueStore
) : MastercardSonicHandler {

    override fun trackMastercardSonicShown() {
        analyticsRecorder.track(MastercardSonicAnimationSeenEvent(0))
    }

    // (Without its override: the contract, of another shape, stands in
    // src/outside/java/unnamed/CardNetworkChecker.2.kt. CardNetworkInfo
    // is declared nowhere: the network lookup's result is the Google Pay order, whose card type names the network;
    // fromString is the enum's findByName.)
    fun isMastercardSonicEnabled(
        paymentData: PaymentData,
        cardNetworkResult: GooglePayPurchaseOrder?
    ): Boolean {
        // The name from the network lookup wins when it parses; otherwise, or with no lookup
        // result, the card's stored network is used.
        val type = cardNetworkResult
            ?.let { PaymentCardNetwork.findByName(it.cardType) ?: paymentData.cardNetwork }
            ?: paymentData.cardNetwork

        // Both the Mastercard network and the feature flag are needed for the animation.
        return type == PaymentCardNetwork.MASTERCARD &&
            configBehavior.hasFlag(CoreFeatureFlags.PayMastercardSonicAnimationEnabled)

    }
}
