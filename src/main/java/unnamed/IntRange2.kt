/*
 * Mutable start and end bounds, each nullable, read and written through explicit getters and
 * setters.
 */
package unnamed

interface IntRange2 {
    fun setStart(value: Int?)

    fun getStart(): Int?

    fun setEnd(value: Int?)

    fun getEnd(): Int?
}
