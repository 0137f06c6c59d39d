/*
 * String predicate that accepts every input by always returning true.
 */
package unnamed

class TrueStringFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return true
    }
}
