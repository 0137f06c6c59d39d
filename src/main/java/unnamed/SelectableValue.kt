/*
 * Contract for an option with a display result, an enabled flag and a nullable selection.
 */
package unnamed

interface SelectableValue<C> {
    fun getDisplayValue(): ActionResult

    fun isEnabled(): Boolean

    fun getSelectedValue(): C?
}
