package unnamed

import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.DateTimePickerNavigation

/**
 * The end time picked in the date-time picker: handed to the flow's result (it becomes the time
 * selection), then the picker closes.
 */
class EpochSubmissionHandler(
    private val navigation: DateTimePickerNavigation,
    private val result: DurationUpdater,
) : (Long) -> Unit {
    override fun invoke(epochMillis: Long) {
        result.setAllowedDuration(epochMillis)
        navigation.dismissEntireFlow()
    }
}
