/*
 * Exposes the current item selection, which may be null, and a way to replace it.
 */
package unnamed

interface ItemSelectionSource {
    val selection: SelectionState.Item?

    fun updateSelection(selection: SelectionState.Item)
}
