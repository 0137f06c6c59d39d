/*
 * Holds one pointer sample alongside the previous sample for the same pointer, plus a mutable
 * consumed flag, and prints all of them in toString.
 */
package unnamed

class IndirectPointerInput(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val pressure: Float,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {
    /**
     * The only mutable field. It starts false, and because toString prints it, two toString calls
     * on the same object can differ.
     */
    var isConsumed: Boolean = false

    override fun toString(): String {
        val posStr = position.toString()
        val prevPosStr = previousPosition.toString()
        return "IndirectPointerInputChange(" +
            "id=$id, " +
            "uptimeMillis=$uptimeMillis, " +
            "position=$posStr, " +
            "pressed=$pressed, " +
            "pressure=$pressure, " +
            "previousUptimeMillis=$previousUptimeMillis, " +
            "previousPosition=$prevPosStr, " +
            "previousPressed=$previousPressed, " +
            "isConsumed=$isConsumed)"
    }
}
