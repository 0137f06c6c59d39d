/*
 * Receives item toggles with their new selected state, plus the confirm and close actions.
 */
package unnamed

interface ItemSelectionListener {
    fun onItemToggled(itemId: String, selected: Boolean)
    fun onConfirm()
    fun onClose()
}
