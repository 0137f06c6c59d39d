/*
 * Single-method contract for anything that can be told to refresh.
 */
package unnamed

interface Refreshable5 {
    fun refresh()
}
