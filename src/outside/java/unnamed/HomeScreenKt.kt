/*
 * Home sheet screen. HomeRoute reads the can-stop flag and builds the click lambdas from the view
 * models. HomeSheet then wraps HomeSheetContent in a surface themed from LocalColorPalette.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel
import androidx.navigation.NavController

@Composable
fun HomeSheet(
    onStartParkingClicked: () -> Unit,
    onExtendParkingClicked: () -> Unit,
    onStopParkingClicked: () -> Unit,
    canStopParking: Boolean,
) {
    // HomeSheetContent takes its arguments in a different order from HomeSheet (flag, stop,
    // extend, start), so keep the two aligned when editing.
    ThemedSurface(
        color = LocalColorPalette.current.background,
        contentColor = LocalColorPalette.current.onBackground,
        content = {
            HomeSheetContent(canStopParking, onStopParkingClicked, onExtendParkingClicked,
                onStartParkingClicked)
        }
    )
}

@Composable
fun HomeRoute(
    homeViewModel: HomeViewModel,
    navController: NavController,
    mediator: CreateNewAccountViewModel,
) {
    val canStopParking = mediator.toggleCanStopParking.observeAsValue(false)
    // remember keeps each lambda stable across recompositions and rebuilds it only when one of its
    // keyed objects changes.
    val onStartParkingClicked =
            remember(homeViewModel) { { homeViewModel.onStartParkingClicked() } }
    val onExtendParkingClicked =
            remember(homeViewModel, navController) { { homeViewModel.onExtendParkingClicked(navController) } }
    val onStopParkingClicked =
            remember(mediator) { { mediator.onStopParkingClicked() } }
    HomeSheet(
        onStartParkingClicked,
        onExtendParkingClicked,
        onStopParkingClicked,
        canStopParking.value
    )
}
