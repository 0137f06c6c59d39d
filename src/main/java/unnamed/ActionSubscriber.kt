package unnamed

import rx.functions.Action1

/**
 * Hands each item of an Rx stream to a one-argument function (the flag picker's country list
 * callback).
 */
class ActionSubscriber(private val function: (Any?) -> Any?) : Action1<Any?> {
    override fun call(item: Any?) {
        function(item)
    }
}
