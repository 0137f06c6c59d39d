package unnamed

/**
 * The flag picker screen as its presenter's selection handler sees it: a pick closes it.
 */
interface FlagPickerView {
    fun dismiss()
}
