/*
 * Read-only holder of one value; out T lets ComposeState<Sub> stand in for ComposeState<Super>.
 */
package unnamed

interface ComposeState<out T> {
    val value: T
}
