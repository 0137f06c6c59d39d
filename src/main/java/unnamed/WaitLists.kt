package unnamed

import rx.Subscription

object WaitLists {
    /**
     * The running RxJava subscriptions of a presenter, each under a name ("web-status",
     * "web-topup-get-values" …). A subscription put under a name that is in use replaces the one
     * there, which is unsubscribed; stop unsubscribes them all.
     */
    class WaitList {
        private val subscriptions = LinkedHashMap<String, Subscription>()

        @Synchronized
        fun put(key: String, subscription: Subscription) {
            val previous = subscriptions.put(key, subscription)
            if (previous != null && previous !== subscription) {
                previous.unsubscribe()
            }
        }

        fun add(key: String, subscription: Subscription) = put(key, subscription)

        @Synchronized
        fun stop() {
            subscriptions.values.forEach { it.unsubscribe() }
            subscriptions.clear()
        }
    }
}
