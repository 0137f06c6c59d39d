/*
 * Wraps a string-keyed map of Entry values with value-based equality, iteration as key/value pairs
 * and a builder that starts from a mutable copy; EMPTY holds no entries.
 */
package unnamed

/**
 * An immutable map of named parameter entries.
 */
class ParameterMap(
    /** The raw [Entry] values. */
    @JvmField val entries: Map<String, ParameterMap.Entry>,
) : Iterable<Pair<String, ParameterMap.Entry>> {

    override fun equals(other: Any?) = this === other || other is ParameterMap && entries == other.entries

    override fun hashCode() = entries.hashCode()

    override fun iterator(): Iterator<Pair<String, Entry>> {
        // The pair list is built eagerly, so the returned iterator walks a snapshot taken at this
        // call.
        return entries.mapTo(ArrayList(entries.size)) {
            it.key to it.value
        }.iterator()
    }

    override fun toString() = "Parameters(entries=$entries)"

    /** A builder for [ParameterMap]. */
    class Builder(parameters: ParameterMap) {
        /**
         * A separate mutable copy, so edits made here leave the source ParameterMap's entries
         * unchanged.
         */
        @JvmField
        val entries = parameters.entries.toMutableMap()
    }

    /** A parameter entry. */
    class Entry {

        /**
         * Entry holds no state, so every Entry equals every other and all hash to 0; two maps with
         * the same keys therefore compare equal.
         */
        override fun equals(other: Any?) =
            this === other || other is Entry

        override fun hashCode() = 0

        override fun toString() = "Entry(value=null, memoryCacheKey=null)"
    }

    companion object {
        /** An empty [ParameterMap]. */
        @JvmField
        val EMPTY = ParameterMap(emptyMap())
    }
}
