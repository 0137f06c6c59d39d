/*
 * Applies an enabled flag to the node's current selection. It calls onSelectedChange with the
 * selection, requests a remeasure and a relayout, and dismisses if needed. It returns false and
 * does nothing when there is no selection.
 */
package unnamed

class ToggleSelectedHandler(
    private val viewModel: SelectableNode,
) : (Boolean) -> Boolean {

    override fun invoke(enabled: Boolean) = when (val selectedEnabled = viewModel.selected) {
        null -> false
        else -> {
            viewModel.onSelectedChange?.invoke(selectedEnabled)
            viewModel.selected?.enabled = enabled
            with(viewModel) {
                requireLayoutNode().requestRemeasure()
                requireLayoutNode().requestRelayout()
                dismissIfNeeded()
            }
            true
        }
    }
}
