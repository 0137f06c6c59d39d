/*
 * Turns a constant format string into parser operations: a leading run of digits and a trailing
 * run of digits each become a padded number operation, and the text between them becomes an
 * InlineLogger operation. createStructure wraps these operations in an OperationChain whose second
 * list is empty. Equality and hashing depend only on the string.
 */
package unnamed

internal class ConstantFormatStructure<T : Any>(
    val string: String
) : FormatStructure<T> {

    override fun createFormatter(): TypedMarker2<T> {
        return TypedMarker()
    }

    override fun createStructure(): OperationChain<T> {
        val parsedStatements = parse(string)
        return OperationChain<T>(parsedStatements, listOf())
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ConstantFormatStructure<*>) return false
        return string == other.string
    }

    override fun hashCode(): Int = string.hashCode()

    override fun toString(): String = "ConstantFormatStructure($string)"

    /**
     * For example, "12ab34" gives a number for "12", an InlineLogger for "ab" and a number for
     * "34". "abc" gives a single InlineLogger, and an empty string gives an empty list.
     */
    private fun parse(formatString: String): List<ParserOperation<T>> {
        if (formatString.isEmpty()) {
            return emptyList()
        }
    
        val list = mutableListOf<ParserOperation<T>>()
        var rest = formatString
    
        // A leading run of digits is matched as a number.
        if (rest[0].isAsciiDigit()) {
            val field = rest.takeWhile {
                it.isAsciiDigit()
            }
            list.add(
                AndGroup(
                    listOf(
                        PaddedNumberTypedMarker(
                            field
                        )
                    )
                )
            )
            rest = rest.dropWhile {
                it.isAsciiDigit()
            }
        }
    
        // The remainder is matched literally, except a trailing run of digits, which is matched as a number.
        if (rest.isNotEmpty()) {
            if (rest[rest.length - 1].isAsciiDigit()) {
                list.add(
                    InlineLogger(rest.dropLastWhile { it.isAsciiDigit() })
                )
                list.add(
                    AndGroup(
                        listOf(
                            PaddedNumberTypedMarker(
                                rest.takeLastWhile { it.isAsciiDigit() }
                            )
                        )
                    )
                )
            } else {
                list.add(
                    InlineLogger(
                        rest
                    )
                )
            }
        }

        return list
    }
}
