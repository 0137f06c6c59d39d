/*
 * Declares one refresh action, without arguments, for implementers to provide.
 */
package unnamed

interface Refreshable6 {
    fun refresh()
}
