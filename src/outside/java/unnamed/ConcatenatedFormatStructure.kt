/*
 * Format built from a list of sub-formats; equality, hashing and printing depend on that list
 * alone. Parsing conjoins the parsers of every sub-format. Formatting delegates only when the list
 * holds exactly one sub-format.
 */
package unnamed

open class ConcatenatedFormatStructure<T>(formats: List<FormatStructure<T>>) :
    StateAndEventsProvider<T> {

    val formats: List<FormatStructure<T>> =
        formats

    final override fun equals(other: Any?): Boolean {
        return other is ConcatenatedFormatStructure<*> && formats == other.formats
    }

    final override fun hashCode(): Int {
        return formats.hashCode()
    }

    final override fun toString(): String {
        return "ConcatenatedFormatStructure(${formats.joinToString(", ")})"
    }

    override fun formatter(): DimensionState<T> {
        val states = formats.map { it.formatter() }
        // With one sub-format, its formatter is returned unchanged. With zero or several, the
        // result is a GenericPassThrough.
        return when (states.size) {
            1 -> states.single()
            else -> GenericPassThrough()
        }
    }

    override fun parser(): FormatSpans<T> {
        return formats.map { it.parser() }.conjoin()
    }
}
