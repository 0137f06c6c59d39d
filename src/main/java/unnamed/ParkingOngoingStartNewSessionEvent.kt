package unnamed

import kotlin.collections.emptyMap

class ParkingOngoingStartNewSessionEvent : ConfigSection {
    override val name: String
        get() = "parking-already-ongoing-start-new-session-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    companion object {
        /**
         * All-zero mask; describeCaptureFlags gives it an empty join.
         */
        const val NONE: Int = 0x00000000

        // Joins the names of the set capture flags with "|"; the joined text is not used.
        @JvmStatic
        fun describeCaptureFlags(flags: Int) {
            // Names are listed IMAGE_CAPTURE, PREVIEW, VIDEO_CAPTURE no matter what the bit order
            // is; for example 5 gives "IMAGE_CAPTURE|PREVIEW".
            java.lang.String.join(
                "|", buildList {
                    if (flags and 4 != 0) add("IMAGE_CAPTURE")
                    if (flags and 1 != 0) add("PREVIEW")
                    if (flags and 2 != 0) add("VIDEO_CAPTURE")
                },
            )
        }
    }
}
