package unnamed

class AccountScreenDeleteAccountTappedEvent() : ConfigSection, ReportableEvent {

    /**
     * The variant is ignored; both constructors build the same event.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()

    override val name: String
        get() = "account-screen-delete-account-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        /** Adds the int pair packed in [intOffset] to the float pair packed in [offset]. */
        @JvmStatic
        fun addIntOffset(offset: Long, intOffset: Long): Long {
            // High 32 bits hold x and low 32 bits hold y, e.g. x 1.5f plus int 2 gives 3.5f.
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            val y = Float.fromBits((offset and 0xffffffffL).toInt()) + (intOffset and 0xffffffffL).toInt()
            // The y bits are masked so a sign bit cannot spill into the x half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        /** Rounds both floats packed in [offset] and packs the results as ints. */
        @JvmStatic
        fun roundOffset(offset: Long): Long {
            val x = Math.round(Float.fromBits((offset shr 32).toInt()))
            // Each float is rounded to the nearest int, e.g. 2.5f becomes 3 and -2.5f becomes -2.
            return (Math.round(Float.fromBits((offset and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }
    }
}
