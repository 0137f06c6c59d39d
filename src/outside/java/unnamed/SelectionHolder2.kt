package unnamed

/** Reads and replaces the current selection. */
interface SelectionHolder2 {
    /**
     * Null when nothing is selected, while the setter accepts only non-null.
     */
    val selection: SelectionModel.Selection?

    fun setSelection(selection: SelectionModel.Selection)
}
