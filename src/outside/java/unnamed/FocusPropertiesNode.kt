/*
 * Sets focus properties from the hosting interop view. It passes a.n together with whether that
 * view has anything focusable, and it passes the focused descendant's bounds when one exists.
 */
package unnamed

import androidx.compose.ui.Modifier

class FocusPropertiesNode : d.c(), w68 {
    override fun X0(focusProperties: androidx.compose.ui.focus.c) {
        val composeView = ComposeInteropViews.requireView(this)
        focusProperties.a(a.n && ComposeInteropViews.requireView(this).hasFocusable())
        composeView.findFocus()?.let {
            focusProperties.b(FocusedViewBounds.boundsIn(it, composeView))
        }
    }
}
