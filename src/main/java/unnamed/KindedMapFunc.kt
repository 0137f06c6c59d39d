package unnamed

import rx.functions.Func1

/**
 * Rx map step that hands each item to a one-argument function (PreLoadBroadcastReceiver's promo code
 * balance list, kind 1); returns what the function returns.
 */
class KindedMapFunc(private val kind: Int, private val function: (Any?) -> Any?) : Func1<Any?, Any?> {
    override fun call(item: Any?): Any? = function(item)
}
