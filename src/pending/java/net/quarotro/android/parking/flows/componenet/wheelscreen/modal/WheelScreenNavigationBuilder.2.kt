// Piece of WheelScreenNavigationBuilder.kt (wave 22: wheel2): the end-time picker page's registration
// waits for its dialog content: ModalDateTimePickerContent -> unnamed.TimePickerDialog calls
// TimePickerContent(time, state, onDismissed, onTimeSelected), declared nowhere; its compiled body is
// unnamed/DayTimeRangeContent.java (same four arguments: the card with the title, DayTimePicker and
// EndTimePickerDialog's buttons), which needs DayTimePicker (daytimepicker/ui/DateTimePicker.kt and
// its pickers, ~115 errors in 9 files). Goes back after `val route = endTimePickerNavigation.getTimeline()`
// with the imports androidx.navigation.compose.composable and
// net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.ModalDateTimePickerContent.

            navigation.composable(route.contentDescription, route.children) { entry ->
                ModalDateTimePickerContent(endTimePickerNavigation)(entry)
            }
