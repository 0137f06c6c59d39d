// Piece of WheelScreenNavigationBuilder.kt (wave 22: wheel2, wheelpage): the end-time picker page's
// registration waits for its dialog content: ModalDateTimePickerContent -> unnamed.TimePickerDialog
// calls TimePickerContent(time, state, onDismissed, onTimeSelected), now written (unnamed/
// TimePickerContent.kt) from its compiled body (src/outside/java/unnamed/DayTimeRangeContent.java);
// it waits for DayTimePicker (daytimepicker/ui/DateTimePicker.kt and its pickers DateStrip,
// PickerWheelKt, TimePickerChangeHandler, HourRangeUtils, DayLabelFormatter, WheelPicker,
// DateTimePickerState: ~200 errors in 10 files) and EndTimePickerDialog's DialogTextButton (declared
// nowhere). DayTimePicker's third argument is a Long in the compiled call (the caller's clock time)
// but a Color in DateTimePicker.kt's reconstruction: one of the two names is wrong. Until this lands,
// the wheel page's end time button (onRetry: the end-time picker) navigates to a route that is not
// registered. Goes back after `val route = endTimePickerNavigation.getTimeline()`
// with the imports androidx.navigation.compose.composable and
// net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.ModalDateTimePickerContent.

            navigation.composable(route.contentDescription, route.children) { entry ->
                ModalDateTimePickerContent(endTimePickerNavigation)(entry)
            }
