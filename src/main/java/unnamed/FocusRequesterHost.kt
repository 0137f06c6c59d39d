/*
 * Declares a deprecated modifier element that exposes a FocusRequester to its users.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

@Deprecated(
    message = "Use FocusRequesterModifierNode instead",
)
interface FocusRequesterHost : Modifier.Element {
    val focusRequester: FocusRequester

}
