/*
 * Forwards each non-null String to a callback that accepts nullable strings.
 */
package unnamed

public class StringCallbackAdapter(private val callback: Function1<String?, Unit>) : Function1<String, Unit> {
    override fun invoke(value: String) {
        callback.invoke(value)
    }
}
