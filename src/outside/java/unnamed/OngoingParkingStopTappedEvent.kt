/*
 * Analytics event with a fixed name and no attributes, whose companion also holds text and bounds
 * helpers. checkIndex and checkRange throw IndexOutOfBoundsException with a message naming the
 * offending value. rangeMessage builds the per-bound part of that message, but throws
 * IllegalArgumentException itself when size is negative.
 */
package unnamed

import java.util.Locale

class OngoingParkingStopTappedEvent : AnalyticsEvent2 {
    override fun attributes(): Map<String, Any?> = emptyMap()

    override val name: String
        get() = "ongoing-parking-notification-stop-action-tapped"

    companion object {
        /** Lowercases the text and then capitalizes its first character, both with the default locale. */
        @JvmStatic
        fun capitalizeWord(text: String): String {
            val lowercase = text.lowercase(Locale.getDefault())
            val locale = Locale.getDefault()
            // Only a lowercase first character is titlecased, so "hELLO" becomes "Hello" and
            // "1ABC" becomes "1abc".
            return lowercase.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // The valid range is 0 until size. For example, index 3 with size 3 yields "index (3)
            // must be less than size (3)".
            if (index >= 0 && index < size) {
                return
            }
            val message = if (index >= 0) {
                // A negative size is detected only when index is non-negative. Index 0 with size
                // -1 throws IllegalArgumentException, while index -1 with size -1 reports the
                // negative index.
                if (size < 0) {
                    throw IllegalArgumentException(TextConcat.concat(size, "negative size: "))
                }
                LenientFormatter.format("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                LenientFormatter.format("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkRange(start: Int, end: Int, size: Int) {
            // A range is valid when 0 <= start <= end <= size. The message checks start first,
            // then end, then their order, so start 2, end 1, size 5 yields "end index (1) must not
            // be less than start index (2)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            LenientFormatter.format(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        } else {
                            rangeMessage(end, size, "end index")
                        }
                    } else {
                        rangeMessage(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun rangeMessage(index: Int, size: Int, description: String): String {
            // A negative index is reported before size is checked, so index -1 never reaches the
            // negative-size exception.
            if (index < 0) {
                return LenientFormatter.format("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(TextConcat.concat(size, "negative size: "))
            }
            return LenientFormatter.format("%s (%s) must not be greater than size (%s)", description, index, size)
        }
    }
}
