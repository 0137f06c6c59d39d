/*
 * Adapts a result callback to the two-argument form by dropping the source.
 */
package unnamed

class ResultCallbackAdapter(
    val callback: (Any) -> Unit
) : (Any, NavResultSource) -> Unit {

    override fun invoke(result: Any, source: NavResultSource) {
        callback(result)
    }
}
