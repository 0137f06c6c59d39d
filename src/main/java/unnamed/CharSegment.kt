/*
 * Mutable window from start to end over chars, plus an integer state.
 */
package unnamed

class CharSegment {
    var state = 0
    lateinit var chars: CharArray
    var start = 0
    var end = 0

    fun length(): Int {
        // Negative if end is below start.
        return end - start
    }

    override fun toString(): String {
        return ""
    }
}
