package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import net.quarotro.android.camerapark.redesigned.vehiclelist.VehicleListScreen
import androidx.navigation.NavBackStackEntry

/**
 * The redesigned camera-park vehicle list's destination.
 * (The first commit's compiled form (a Function4 over the composer) written as the
 * source the other destinations of the graph use (HowItWorksComposable); the plate accepted in the terms sheet is kept
 * in the entry's saved state under "toggledLicensePlate", as the compiled setter (DispatchingCallback2's saved-state
 * branch) writes it; the snackbar's end clears it.)
 */
class ToggledPlateScreen(
    val handler: ParkingActionListener
) {
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        val entry = navBackStackEntry
        // This fails when the entry lacks the launched-from argument.
        val string = ParkingRoutes.RouteHolder.launchedFromArgKey.requireStringFromEntry(entry)
        // The plate defaults to an empty string until the saved state holds a value.
        val toggledLicensePlate =
            entry.savedStateHandle.getStateFlow("toggledLicensePlate", "").collectAsState().value

        // Each callback is rebuilt only when the entry changed, so recompositions with the same entry reuse the same
        // instance.
        val resultHandler: (String) -> Unit = remember(entry) { { entry.savedStateHandle["toggledLicensePlate"] = it } }
        val closePageHandler: () -> Unit = remember(entry) { { entry.savedStateHandle["toggledLicensePlate"] = "" } }

        VehicleListScreen(
            string,
            toggledLicensePlate,
            resultHandler,
            handler,
            closePageHandler,
        )
    }
}
