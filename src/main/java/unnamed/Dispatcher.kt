/*
 * Declares a single dispatch method that takes a callback and a boolean flag.
 */
package unnamed

interface Dispatcher {
    fun dispatch(callback: (Any?) -> Unit, throwable: Boolean)
}
