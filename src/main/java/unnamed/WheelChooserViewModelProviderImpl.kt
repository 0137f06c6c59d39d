package unnamed

import androidx.compose.runtime.Composable

/**
 * The wheel chooser page's handler (ParkByOrderNavBuilder's getWheelHandlerOrNull; declared nowhere, as
 * DurationsHandlerProvider: the tree's compiled lambda class took the flow's navigation and a kind index, 0, which
 * picks nothing here): the flow's common view model's wheel chooser handler, built once in the view model's scope. The
 * page (WheelChooserDestination's body) leaves the chooser when it has none.
 */
fun WheelChooserViewModelProviderImpl(navigation: ParkByOrderNavigator, kind: Int): @Composable () -> ParkByOrderResult? =
    { navigation.commonViewModel().wheelChooserHandlerProvider.get() }
