package unnamed

import androidx.compose.runtime.Composable

/**
 * The confirmation page's handler (ParkByOrderNavBuilder's getConfirmationHandlerOrNull; declared nowhere, as
 * WheelChooserViewModelProviderImpl: the tree's compiled lambda class took the flow's navigation and a kind index, 0,
 * which picks nothing here): the flow's common view model's confirmation handler, built once in the view model's scope.
 */
fun ConfirmationHandlerProvider(navigation: ParkByOrderNavigator, kind: Int): @Composable () -> ParkByOrderConfirmationContract? =
    { navigation.commonViewModel().confirmationHandlerProvider.get() }
