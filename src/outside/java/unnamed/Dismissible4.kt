package unnamed

/**
 * Exposes a close action to dismiss the view.
 */
interface Dismissible : DrawCallback {
    /**
     * Closes the page.
     */
    fun dismiss()
}
