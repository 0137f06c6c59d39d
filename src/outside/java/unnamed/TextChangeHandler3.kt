/*
 * Applies a new text value to the charging view model's substituted text. The first call creates a
 * holder that pairs the original text with the new text. It also builds a layout cache from the
 * view model's current style settings and density. Later calls update that holder and its layout
 * only when the text differs. On every call the layout node's semantics and measurements are
 * invalidated, dismissIfNeeded runs, and true is returned.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class TextChangeHandler3(private val viewModel: ChargingViewModelA) : Function1<AnnotatedString, Boolean> {

    override fun invoke(value: AnnotatedString): Boolean {
        val newText = value.text
        val holder = viewModel.textSubstitution
        if (holder == null) {
            val textHolder = ChargingViewModelA.TextHolder(
                viewModel.originalText,
                newText,
            )
            val layout =
                TextLayoutCache(
                    text = newText,
                    style = viewModel.style,
                    fontFamily = viewModel.fontFamily,
                    maxLines = viewModel.maxLines,
                    softWrap = viewModel.softWrap,
                    overflow = viewModel.overflow,
                    minLines = viewModel.minLines,
                )
            // The new cache takes its density from the current layout cache, so both measure at
            // the same density.
            layout.setDensity(viewModel.currentLayoutCache().density)
            textHolder.layout = layout
            viewModel.textSubstitution = textHolder
        } else {
            // Only update the layout when the text actually changed
            if (newText != holder.text) {
                holder.text = newText
                val layout = holder.layout
                // A holder without a layout only has its text updated.
                if (layout != null) {
                    val style = viewModel.style
                    val fontFamily = viewModel.fontFamily
                    val maxLines = viewModel.maxLines
                    val softWrap = viewModel.softWrap
                    val overflow = viewModel.overflow
                    val minLines = viewModel.minLines
                    layout.text = newText
                    layout.style = style
                    layout.fontFamily = fontFamily
                    layout.maxLines = maxLines
                    layout.softWrap = softWrap
                    layout.overflow = overflow
                    layout.minLines = minLines
                    // Record this change in the layout's update history
                    layout.changeFlags = (layout.changeFlags shl 2) or 2L
                    // The flags shift left by two and set bit 1, so flags of 1 become 6 before the
                    // cache is marked dirty.
                    layout.markDirty()
                }
            }
        }

        // Runs on both paths, including when the text was unchanged.
        FocusOwnerUtils.requireLayoutNode(viewModel).invalidateSemantics()
        FocusOwnerUtils.requireLayoutNode(viewModel).invalidateMeasurements()
        viewModel.dismissIfNeeded()
        return true
    }
}
