/*
 * Two-argument function whose behaviour is picked by selector; any non-zero selector reads valueAt
 * from p1.
 */
package unnamed

class DispatchFunction(val selector: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (selector) {
            // Selector 0 only casts; a null or non-String argument makes the cast throw.
            0 -> {
                // Both arguments are ignored
                p1 as String
                p2 as String
                Unit
            }
            else -> (p1 as IndexedValueSource).valueAt(p2 as Int?)
        }
}
