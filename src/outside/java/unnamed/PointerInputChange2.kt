/*
 * Records one pointer change: the current and previous time, position and pressed state, with
 * positions and scroll delta packed into Longs. consume and isConsumed forward up the parent
 * chain, so a change linked to a parent reads and writes the root's flags instead of its own.
 */
package unnamed

class PointerInputChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Long,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptimeMillis: Long,
    val previousPosition: Long,
    val previousPressed: Boolean,
    isConsumed: Boolean,
    val type: Int,
    val scrollDelta: Long,
) {
    /**
     * Both flags start from the constructor's isConsumed; the secondary constructor always passes
     * false.
     */
    var consumed: Boolean = isConsumed
    var consumedInChain = isConsumed
    var historical: List<HistoricalPoint>? = null
    var parent: PointerInputChange? = null
    var timeOffset = 0L

    constructor(
        id: Long,
        uptimeMillis: Long,
        position: Long,
        pressed: Boolean,
        pressure: Float,
        previousUptimeMillis: Long,
        previousPosition: Long,
        previousPressed: Boolean,
        type: Int,
        historical: List<HistoricalPoint>?,
        scrollDelta: Long,
        timeOffset: Long
    ) : this(
        id,
        uptimeMillis,
        position,
        pressed,
        pressure,
        previousUptimeMillis,
        previousPosition,
        previousPressed,
        false,
        type,
        scrollDelta
    ) {
        // Only this constructor sets historical and timeOffset; the primary one leaves them at
        // null and 0.
        this.historical = historical
        this.timeOffset = timeOffset
    }

    fun consume() {
        val parent = this.parent
        if (parent == null) {
            this.consumed = true
            this.consumedInChain = true
            return
        }
        parent.consume()
    }

    fun isConsumed(): Boolean {
        val parent = this.parent
        if (parent != null) return parent.isConsumed()
        // Either flag counts, so a change built with isConsumed true reports consumed without
        // consume being called.
        return this.consumed || this.consumedInChain
    }

    /**
     * Packed values are wrapped for display, and a null history prints as an empty list.
     */
    override fun toString(): String {
        return "PointerInputChange(" +
                "id=${PointerKey(id)}, " +
                "uptimeMillis=$uptimeMillis, " +
                "position=${PackedOffset(position)}, " +
                "pressed=$pressed, " +
                "pressure=$pressure, " +
                "previousUptimeMillis=$previousUptimeMillis, " +
                "previousPosition=${PackedOffset(previousPosition)}, " +
                "previousPressed=$previousPressed, " +
                "isConsumed=${isConsumed()}, " +
                "type=${PointerKind(type)}, " +
                "historical=${historical ?: emptyList<HistoricalPoint>()}," +
                "scrollDelta=${PackedOffset(scrollDelta)})"
    }
}
