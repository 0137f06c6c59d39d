/*
 * A deferred producer whose kind picks the value that invoke builds, casting source to the type
 * that branch expects.
 */
package unnamed

import com.braze.BrazeUser

class DeferredValue3(
    private val source: Any?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> BrazeUser.Q(source as String)
        1 -> run {
            // The view model's clock supplies now in epoch milliseconds, so the range is measured
            // in that unit.
            val clock = (source as EndTimeViewModel).clock
            val now = ClockUtils.toEpochMillis(clock)
            // Selectable range reaches 31 days back from now
            EndTimePickerState2(
                selectedTime = now,
                dateRange = (now - 2678400000L)..now
            )
        }
        2 -> {
            // Clamped to [0, 1]
            val value = (source as () -> Number)().toFloat()
            // For example, 1.4 becomes 1.0 and -0.2 becomes 0.0, while NaN passes through because
            // both comparisons are false.
            if (value < 0.0f) 0.0f else if (value > 1.0f) 1.0f else value
        }
        3 -> ClassLoaderHolder2.computeValue(source as ClassLoaderHolder2)
        else -> run {
            val handler = source as WheelParkingTypeHandler
            // A null parking area throws IllegalStateException, so no snapshot is built.
            val area = handler.parkingAreaProvider.state.parkingArea
                ?: error("Parking area has to be provided")
            WheelScreenSnapshot(area)
        }
    }
}
