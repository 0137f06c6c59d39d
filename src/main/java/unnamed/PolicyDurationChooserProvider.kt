package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.PolicyDurationChooser

/**
 * The policy duration chooser page's handler (ParkByOrderNavBuilder's getPolicyDurationChooserHandlerOrNull; declared
 * nowhere, as WheelChooserViewModelProviderImpl: the tree's compiled lambda class took the flow's navigation and a kind
 * index, 0, which picks nothing here): the flow's common view model's policy duration chooser handler, built once in the
 * view model's scope.
 */
fun PolicyDurationChooserProvider(navigation: ParkByOrderNavigator, kind: Int): @Composable () -> PolicyDurationChooser? =
    { navigation.commonViewModel().policyDurationChooserHandlerProvider.get() }
