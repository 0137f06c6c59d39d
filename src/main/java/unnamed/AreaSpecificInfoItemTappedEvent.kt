/*
 * Analytics event named "area-specific-info-item-tapped" with no properties; its companion keeps
 * fixed size constants and a helper that joins segments with '+'.
 */
package unnamed

class AreaSpecificInfoItemTappedEvent : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf()
    }

    override val name: String
        get() = "area-specific-info-item-tapped"

    companion object {
        @JvmField
        val MAX_SEGMENTS = 9
        @JvmField
        val SEGMENT_LIMIT = 6
        @JvmField
        val SEPARATOR_WIDTH = 10
        @JvmField
        val PREFIX_WIDTH = 5
        @JvmField
        val SUFFIX_WIDTH = 15
        @JvmField
        val LENGTH_LIMIT = 48

        // Appends the segment, separated from earlier content by '+'.
        @JvmStatic
        fun appendSegment(segment: String, builder: StringBuilder) {
            // No separator goes before the first segment: appending "a" then "b" to an empty
            // builder yields "a+b".
            if (builder.length > 0) {
                builder.append('+')
            }
            builder.append(segment)
        }
    }
}
