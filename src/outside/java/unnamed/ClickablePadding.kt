/*
 * Builds a click modifier only when both the caller's flag and the global ClickableSettings flag
 * are on, optionally putting touch padding in front of it.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val defaultPadding = PaddingValues(horizontal = 10.dp, vertical = 40.dp)
fun clickableIf(
    action: () -> Unit,
    enabled: Boolean,
    withPadding: Boolean,
): Modifier {
    return if (enabled && ClickableSettings.enabled) {
        (if (withPadding) TouchPaddingElement(defaultPadding) else Modifier)
            .then(ClickActionElement(action))
    } else {
        Modifier
    }
}
