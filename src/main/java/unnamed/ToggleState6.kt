/*
 * A contract for querying integer flags and setting a collapsed state.
 */
package unnamed

interface ToggleState6 {
    fun isFlagSet(flag: Int): Boolean

    fun setCollapsed(collapsed: Boolean)
}
