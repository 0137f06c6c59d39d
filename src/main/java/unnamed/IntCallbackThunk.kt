/*
 * Wraps an int and a callback into a no-argument function that passes that int.
 */
package unnamed

public class IntCallbackThunk(public val value: Int, public val callback: (Int) -> Unit) : () -> Unit {

    override fun invoke() {
        callback(value)
    }
}
