package unnamed

/**
 * A load the subscriptions page shows: loading (no stage), its content, or the error it failed with
 * (the page's allSubscriptionsFetchingState; the compiled page reads its content as the state's value).
 */
typealias FetchState<C> = ActionResult2<Unit, C, Any?>
