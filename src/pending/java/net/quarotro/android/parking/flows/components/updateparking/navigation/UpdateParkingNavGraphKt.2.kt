// Piece of net/quarotro/android/parking/flows/components/updateparking/navigation/UpdateParkingNavGraphKt.kt (src/main);
// not compiled. Moved in session 11 wave 23 (updpark), as the start-parking step's graph did with its own
// (StartParkingNavGraphBuilder.2.kt): these lines stood at the end of the nested graph's builder, after the Riverty
// error route, in this order, with the imports only they use. The file's graph now registers through
// androidx.navigation.compose's navigation/dialog/composable on each route's contentDescription and children
// (NavGraphBuilderExtensions, DEFAULT_DIALOG_OPTIONS and ErrorPageComposables are declared nowhere; the error page is
// showErrorPage(navigation, onClose)); the popup is UpdateParkingPopupContent(...)(it).
// WAITS FOR: UpdateParkingTimeAdjustedWarningSheet (declared nowhere; src/pending/java/unnamed/
// UpdateParkingTimeAdjustedWarningSheet.kt holds updateParkingTimeAdjustedWarningSheet(bottomSheetContent, onCancel), a
// bottom sheet content of another shape, whose showUpdatedSheet is declared nowhere). Until it is back, a success the
// server marks time-adjusted navigates to a route this graph does not register. The Swish payment screens, which
// followed it (observeEffects(navigation.effects), the start step's swishPaymentScreen, as the file calls it now), and
// the Swish-not-installed page (showSwishNotInstalled, the start step's showSwishIsNotInstalled) are back in the file.

// Imports:
import unnamed.UpdateParkingTimeAdjustedWarningSheet

        // Leaving the time-adjusted warning closes the entire flow, not just the sheet.
        val onDismiss = navigation::dismissEntireFlow
        val dismissProvider = UpdateParkingDismissProvider(navigation as UpdateNavigationListener)
        composable(navigation.uiState.timeAdjustedRoute) { _, _ ->
            UpdateParkingTimeAdjustedWarningSheet(
                onDone = onDismiss,
                dismissProvider = dismissProvider,
            )
        }
