/*
 * Adapts a one-argument callback to a result handler and ignores the key.
 */
package unnamed

public class ResultCallback2(@JvmField public val callback: Function1<Any, *>) : (Any, ResultKey) -> Unit {

    override fun invoke(result: Any, key: ResultKey) {
        callback.invoke(result)
    }
}
