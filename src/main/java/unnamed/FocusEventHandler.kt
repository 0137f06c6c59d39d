package unnamed

import androidx.compose.ui.Modifier

/**
 * Only the Modifier.Element form is deprecated; the callback itself stays the same.
 */
@Deprecated(message = "Use FocusEventModifierNode instead")
internal interface FocusEventHandler : Modifier.Element {
    /**
     * Called when a focus event reaches this modifier.
     */
    fun onFocusEvent()
}
