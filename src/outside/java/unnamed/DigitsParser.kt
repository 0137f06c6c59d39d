/*
 * Reads 1 to 9 characters as a DecimalFraction of value and digit count and stores it through the
 * setter. A bad count or a conflicting stored value comes back as a ParseError.
 */
package unnamed

class DigitsParser<Receiver>(@JvmField val setter:
    FieldSetter<Receiver, DecimalFraction>, name: String) :
    TextFilter<Receiver>(null, name) {

    override fun filter(receiver: Receiver, input: CharSequence, startIndex: Int, endIndex: Int):
            ParseError? {
        val count: Int = endIndex - startIndex
        if (count < 1) {
            return ParseError.TooFewDigits(1)
        }
        // At most nine digits keeps the value below 1,000,000,000, inside Int range.
        if (count > 9) {
            return ParseError.TooManyDigits(9)
        }

        var digit = 0
        for (i in startIndex until endIndex) {
            // Leading zeros count toward the length; for example, "075" gives 75 with count 3.
            digit = digit * 10 + (input[i].code - '0'.code)
        }

        // A non-null result is the value already set, which conflicts with this one.
        val conflicting = setter.trySet(receiver, DecimalFraction(digit, count)) ?: return null
        return ParseError.Conflict(conflicting)
    }
}
