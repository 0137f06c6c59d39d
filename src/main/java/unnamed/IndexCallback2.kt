package unnamed

/** Calls [callback] with [index]. */
class IndexCallback2(
    val index: Int,
    val callback: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Binds the index now so the callback can run later with no arguments.
        callback(index)
    }
}
