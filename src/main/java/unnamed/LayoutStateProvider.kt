/*
 * Exposes a layout state as a TimeSpec and whether it is attached.
 */
package unnamed

interface LayoutStateProvider {
    val layoutState: TimeSpec

    val isAttached: Boolean
}
