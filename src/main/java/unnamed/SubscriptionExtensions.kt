package unnamed

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Keeps the subscription in the bag, so it is unsubscribed when the bag is cleared (the
 * registration presenter clears its bag on pause).
 */
fun Subscription.unsubscribeWith(bag: CompositeSubscription) {
    bag.add(this)
}
