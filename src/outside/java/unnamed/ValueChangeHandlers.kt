/*
 * ToggleValueHandlers adapter: onDismiss serves as the value-change-finished callback.
 */
package unnamed

class ValueChangeHandlers(
    val onDismiss: () -> Unit,
    val onValueChange: (Float) -> Unit,
) : ToggleValueHandlers {
    override fun getValueChangeFinished(): () -> Unit {
        return onDismiss
    }

    override fun getValueChange(): (Float) -> Unit {
        return onValueChange
    }
}
