/*
 * Forwards a Number argument to callback as a Long, so 2.9 becomes 2.
 */
package unnamed

class LongCallbackAdapter2(val callback: (Long) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        callback((p1 as Number).toLong())
    }
}
