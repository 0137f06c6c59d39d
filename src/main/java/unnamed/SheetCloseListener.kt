package unnamed

/**
 * Closes the sheet it was given for.
 */
fun interface SheetCloseListener {
    fun onClose()
}
