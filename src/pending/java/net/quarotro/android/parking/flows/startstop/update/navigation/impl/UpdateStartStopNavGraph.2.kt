// Piece of net/quarotro/android/parking/flows/startstop/update/navigation/impl/UpdateStartStopNavGraph.kt (src/main);
// not compiled. Moved in session 11 wave 23 (updss): the end time picker's registration (it stood between the update
// page and the update action), and its import.
// WAITS FOR: NavGraphBuilder.dateTimePicker (components/datetimepicker/daytimepicker/navigation/DateTimePickerNavGraphKt.kt,
// pending: DateTimePickerResult is declared nowhere, and the picker itself is daytime's DayTimePicker).
// When it goes back: its second argument is not the flow's start: dateTimePicker takes
// getResultConsumerProvider: @Composable () -> (suspend () -> DateTimePickerResult?), which the compiled form
// (src/outside .../UpdateStartStopParkingDateTimeProvider.java) shows: the flow's view model from
// navigation.viewModelFactory, remembered per instance, and its getDateTimePickerResultConsumerSafe (whose body is
// src/pending .../NavigationTargetProvider.kt: null while the storage has no parking area, else
// endTimePickerHandlerProvider.get(), the UpdateStartStopParkingFlowNavigationTarget that sets the picked end time).

// Import:
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker

        // A picked duration reloads the parking by id and reopens the flow; closing the picker
        // dismisses the whole flow.
        builder.dateTimePicker(
            navigation.navigator,
            { parkingId -> flow.startFlow(parkingId) },
            navigation::dismissEntireFlow,
        )
