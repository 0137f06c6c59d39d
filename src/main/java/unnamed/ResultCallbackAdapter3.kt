/*
 * Forwards a result to a one-argument callback and drops the key.
 */
package unnamed

class ResultCallbackAdapter3(
    private val callback: (Any) -> Unit
) : (Any, ResultKey) -> Unit {
    override fun invoke(p1: Any, p2: ResultKey) {
        callback.invoke(p1)
    }
}
