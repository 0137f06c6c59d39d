/*
 * Parses the characters between start and end as a decimal int. Length is checked against the max
 * and then the min before any digits are read. The parsed value is negated when negative is set
 * and handed to the setter. The result is null on success, or a ParseResult for too long, too
 * short, overflow or a setter conflict.
 */
package unnamed

class FixedLengthNumberParser<Receiver>(
    val minLength: Int?,
    val maxLength2: Int?,
    val setter: FieldAccessor,
    name: String,
    val negative: Boolean,
) : TextFilter<Receiver>(if (minLength == maxLength2) minLength else null, name) {

    init {
        // A fixed length exists only when both bounds are equal, including both null, which gives
        // null. It must be 1 to 9, since any nine digits fit in an Int.
        val fixedLength = if (minLength == maxLength2) minLength else null
        if (fixedLength != null) {
            require(fixedLength in (1..9)) {
                "Invalid length for field $name: $fixedLength"
            }
        }
    }

    override fun filter(
        target: Receiver,
        input: CharSequence,
        start: Int,
        end: Int,
    ): ParseResult? {

        if (this.maxLength2 != null && end - start > this.maxLength2) {
            return ParseResult.TooLong(this.maxLength2)
        }
        if (this.minLength != null && end - start < this.minLength) {
            return ParseResult.TooShort(this.minLength)
        }

        var value = 0

        for (i in start until end) {
            val c = input[i]
            // Each char is turned into a digit by subtracting '0'. For example, "042" accumulates
            // 0, 4, 42.
            val digit = c - '0'
            value = value * 10 + digit
            // For example, "2147483648" wraps to a negative value at its last digit and returns
            // Overflow.
            if (value < 0) { // integer overflow
                return ParseResult.Overflow
            }
        }
        if (negative) {
            value = -value
        }
        // A null from the setter means the value was stored, so the parse returns null.
        val conflict = setter.setField(target, value) ?: return null
        return ParseResult.SetterConflict(conflict)
    }
}
