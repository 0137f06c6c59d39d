/*
 * Nullable time-of-day fields filled in while a time is being built; time mirrors nanosecond
 * through y36 with 9 digits.
 */
package unnamed

import kotlinx.datetime.format.AmPmMarker

public interface MutableTimeFields {
    public var hour: Int?

    public var minute: Int?

    public var second: Int?

    public var nanosecond: Int?

    public var offsetHours: Int?

    public var amPm: AmPmMarker?

    // Nanoseconds exposed as a nine-digit decimal fraction
    public var time: y36?
        get() = nanosecond?.let { y36(it, 9) }
        set(value) {
            // Assigning null clears nanosecond.
            nanosecond = value?.a(9)
        }
}
