/*
 * Holds shared date-time parsing defaults and a check on a null receiver: requireField("hour") on
 * null throws DateTimeFormatException saying the hour field is missing.
 */
package unnamed

import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.format.DateTimeComponents
import kotlinx.datetime.format.DateTimeFormat

public object DateTimeInputs {
    internal val emptyValue = MutableIntegerPair(null, null)

    internal val lazyDefault = lazy { emptyList<DateTimeFormat<DateTimeComponents>>() }

    internal fun Any?.requireField(name: String) {
        if (this == null)
            throw DateTimeFormatException("Can not create a $name from the given input: the field $name is missing")
    }
}
