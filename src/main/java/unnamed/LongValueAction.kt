/*
 * No-argument action that, when invoked, passes the stored nullable Long to the callback.
 */
package unnamed

internal class LongValueAction(private val callback: (Long?) -> Unit, private val value: Long?) : () -> Unit {
    override fun invoke() {
        callback(value)
    }
}
