/*
 * Holds a mutable copy of the given quirks, separate from the caller's list.
 */
package unnamed

class QuirksHolder(quirks: List<Quirk>) {
    val quirks: MutableList<Quirk>

    init {
        this.quirks = quirks.toMutableList()
    }
}
