/*
 * Single-method contract for objects that can be asked to refresh.
 */
package unnamed

interface Refreshable {
    fun refresh()
}
