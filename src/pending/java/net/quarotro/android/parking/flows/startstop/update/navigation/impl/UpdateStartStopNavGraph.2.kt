// Piece of net/quarotro/android/parking/flows/startstop/update/navigation/impl/UpdateStartStopNavGraph.kt (src/main);
// not compiled. Moved in session 11 wave 23 (updss): the end time picker's registration (it stood between the update
// page and the update action), and its import.
// WAITS FOR: NavGraphBuilder.dateTimePicker (components/datetimepicker/daytimepicker/navigation/DateTimePickerNavGraphKt.kt,
// pending in main; updset2 brings it in with DateTimePickerResult as DurationUpdater).
// Session 11 wave 23 (updpage): the block in the form it goes back in. Its second argument is not the flow's start:
// dateTimePicker takes getResultConsumerProvider: @Composable () -> (suspend () -> DurationUpdater?), which the compiled
// form (src/outside .../UpdateStartStopParkingDateTimeProvider.java) shows: the flow's view model from
// navigation.viewModelFactory, remembered per instance, and its result consumer NavigationTargetProvider (src/main: null
// while the storage has no parking area, else endTimePickerHandlerProvider.get(), the UpdateStartStopParkingFlowNavigationTarget
// that sets the picked end time; it is a DurationUpdater). Note: nothing sets UpdateFlowStorage.parkingArea yet, so the
// consumer answers null and the picker dismisses the flow at once (dateTimePicker: a null result calls onDismiss).

// Imports:
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.navigation.dateTimePicker
import unnamed.DurationUpdater

        // The picked end time goes to the flow's end time target; closing the picker dismisses the
        // whole flow.
        builder.dateTimePicker(
            navigation.navigator,
            {
                val viewModel = navigation.viewModelFactory()
                remember(viewModel) {
                    val provider = NavigationTargetProvider(viewModel)
                    val consumer: suspend () -> DurationUpdater? = { provider() }
                    consumer
                }
            },
            navigation::dismissEntireFlow,
        )
