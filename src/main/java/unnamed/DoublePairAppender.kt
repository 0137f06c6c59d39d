package unnamed

/**
 * One step of a data class toString: appends a value, the next label, the next value and the
 * label after it.
 */
object DoublePairAppender {
    fun append(sb: StringBuilder, first: Double?, label: String, second: Double?, nextLabel: String) {
        sb.append(first)
        sb.append(label)
        sb.append(second)
        sb.append(nextLabel)
    }
}
