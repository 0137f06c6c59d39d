package unnamed

/**
 * A flow whose pages can be left one at a time or all at once.
 */
interface DismissibleFlow {
    fun dismissEntireFlow()

    fun dismissPage()
}
