package unnamed

/**
 * Single-method interface, so a lambda can serve as a Refreshable.
 */
fun interface Refreshable {
    fun refresh()
}
