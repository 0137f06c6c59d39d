/*
 * Holder with no state. EMPTY is one shared instance built through the Int constructor, which
 * discards its argument.
 */
package unnamed

class EmptyHolder21 {
    constructor()

    constructor(ignored: Int)

    companion object {
        val EMPTY = EmptyHolder21(0)
    }
}
