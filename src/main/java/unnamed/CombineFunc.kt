package unnamed

import rx.functions.Func2

/**
 * Rx zip step that hands both items to a two-argument function and returns its result.
 */
class CombineFunc(private val function: (Any?, Any?) -> Any?) : Func2<Any?, Any?, Any?> {
    override fun call(first: Any?, second: Any?): Any? = function(first, second)
}
