package unnamed

import rx.functions.Action1

/**
 * Hands each item of an Rx stream to a one-argument function (the flag picker's country list
 * callback, PreLoadBroadcastReceiver's balance and result callbacks); the function must take the
 * stream's item type.
 */
class ActionSubscriber(private val function: (Nothing) -> Any?) : Action1<Any?> {
    override fun call(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        (function as (Any?) -> Any?)(item)
    }
}
