package unnamed

/**
 * An item that exposes a status and title and can be dismissed.
 */
interface StatusItem {
    /**
     *  The status of the item.
     */
    val status: ItemStatus

    /**
     * The title of the item.
     */
    val title: String

    fun dismiss()
}
