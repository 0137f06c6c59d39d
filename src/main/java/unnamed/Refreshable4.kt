package unnamed

/**
 * Single-method interface, so a lambda can serve as a Refreshable4.
 */
fun interface Refreshable4 {
    fun refresh()
}
