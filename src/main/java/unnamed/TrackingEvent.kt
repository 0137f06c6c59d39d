/*
 * Groups analytics events that carry no parameters under one sealed type. Each subclass supplies
 * only its event name.
 */
package unnamed

public sealed class TrackingEvent : ConfigSection {

    /**
     * The when must list every subclass of this sealed class, so adding a subclass needs a new
     * branch here. Every current branch returns an empty map.
     */
    override fun properties(): Map<String, AnalyticsParam>
        =
            when (this) {
                is SubscribeToParkScreenOpened -> emptyMap()
                is PaymentMethodSelectTapped -> emptyMap()
                is LogoutCancelTapped -> emptyMap()
            }

    public class SubscribeToParkScreenOpened : TrackingEvent() {
        override val name: String = "subscribe-to-park-screen-opened"

        private companion object {
            val lock = Any()
        }

    }

    public class PaymentMethodSelectTapped : TrackingEvent() {
        override val name: String = "payment-method-select-tapped"

        private companion object {
            val lock = Any()
        }

    }

    public class LogoutCancelTapped : TrackingEvent() {
        override val name: String = "logout-cancel-tapped"

        private companion object {
            val lock = Any()
        }

    }

}
