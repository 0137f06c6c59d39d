package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.mvvm.payments.repo.models.PaymentCardNetwork
import net.quarotro.android.mvvm.payments.repo.models.PaymentData

class CardNetworkChecker(
    val analyticsRecorder: DelegatingTracker,
    val configBehavior: KeyValueStore
) : CardNetworkCheckerContract, MastercardSonicHandler {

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

    override fun trackMastercardSonicShown() {
        analyticsRecorder.track(MastercardSonicAnimationSeenEvent(0))
    }
}
