package unnamed

import androidx.compose.ui.Modifier

/**
 * Because it is a Modifier.Element, it can be chained into a Modifier.
 */
public interface Resettable : Modifier.Element {
    /**
     * Resets any state held by this element.
     */
    public fun reset()
}
