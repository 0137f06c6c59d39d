package unnamed

/**
 * What the subscription screens report to their tracker: a checkout's outcome (SubscriptionCallbacks.handleCheckoutResult;
 * no caller builds or reads one yet).
 */
interface TrackedAction {
    interface CheckoutResult : TrackedAction
}
