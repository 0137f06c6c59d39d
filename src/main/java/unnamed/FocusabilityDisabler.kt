/*
 * A FocusProperties block that marks its node as unable to take focus.
 */
package unnamed

internal class FocusabilityDisabler : Function1<androidx.compose.ui.focus.FocusProperties, kotlin.Unit> {
    override fun invoke(p1: androidx.compose.ui.focus.FocusProperties) {
        p1.canFocus = false
    }
}
