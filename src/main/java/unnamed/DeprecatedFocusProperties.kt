package unnamed

import androidx.compose.ui.Modifier

/**
 * A Modifier.Element that can be used to specify focus properties for a UI component.
 * This interface is deprecated as focus properties should be achieved through [Modifier.focusProperties] instead.
 */
@Deprecated(
    message = "Use Modifier.focusProperties() instead",
    level = DeprecationLevel.WARNING
)
/**
 * Implementers apply their focus settings when this is called.
 */
interface DeprecatedFocusProperties : Modifier.Element {
    fun applyFocusProperties()
}
