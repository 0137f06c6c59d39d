// Piece of ReportFailedStopNavGraph.kt (not compiled; anpr7, wave 28: cut so the flow's confirmation without price
// registers). The end time picker's and the priced confirmation's pages (ReportFailedStopEndTimePickerScreen,
// ReportFailedStopConfirmationScreen: pending, their views read declared-nowhere EndTimePickerState2,
// OngoingParkingFailedStopContent, ConfirmationUiState, DimensionTokens, ShapeTokens) go back at the head of invoke,
// after the reportFailedStopEntry line, with the route strings as the without-price page's (route.contentDescription,
// arguments = route.children), once they compile. The without-price page's finish handler, written
// ReportFailedStopParkingFinishedHandler(actions) (declared nowhere), is the priced page's ItemSelectedHandler(actions)
// (setState then reset): the file calls that one for both.
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationScreen
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.endtimepicker.ReportFailedStopEndTimePickerScreen
import unnamed.ReportFailedStopConfirmationRoute
import unnamed.ReportFailedStopEndTimePickerRoute

        // Continuing from the end time picker always leads to the priced confirmation screen.
        navGraph.composable(
            route = ReportFailedStopEndTimePickerRoute,
        ) { ReportFailedStopEndTimePickerScreen(onContinue = actions::navigateToConfirmation, getCommonViewModel = reportFailedStopEntry.getViewModelFactory()) }

        // All three screens ask for the same view model factory from the entry, so they share one
        // flow state.
        navGraph.composable(
            route = ReportFailedStopConfirmationRoute,
        ) { ReportFailedStopConfirmationScreen(
                getCommonViewModel = reportFailedStopEntry.getViewModelFactory(),
                onParkingFinished = ItemSelectedHandler(actions)
            )
        }
