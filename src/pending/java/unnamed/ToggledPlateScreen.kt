package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function4
import net.quarotro.android.camerapark.redesigned.vehiclelist.VehicleListScreenKt
import androidx.navigation.NavBackStackEntry

class ToggledPlateScreen(
    val handler: ParkingActionListener
) : Function4<VerticalEdgeState, NavBackStackEntry, androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(
        `$this$composable`: VerticalEdgeState,
        navBackStackEntry: NavBackStackEntry,
        composer: androidx.compose.runtime.a,
        i: Int
    ) {
        val entry = navBackStackEntry
        // This fails when the entry lacks the launched-from argument.
        val string = requireStringFromEntry(RouteHolder.launchedFromArg.key, entry)
        // The plate defaults to an empty string until the saved state holds a value.
        val toggledLicensePlate =
            androidx.compose.runtime.r.b(entry.savedStateHandle().stateFlow("toggledLicensePlate", ""), composer).value as String

        // A new callback is stored only when the entry changed or nothing was remembered yet.
        val resultChanged = composer.A(entry)
        var resultHandler = composer.y()
        // Each callback is rebuilt only when the entry changed or nothing is remembered yet, so
        // recompositions with the same entry reuse the same instance.
        if (resultChanged || resultHandler === androidx.compose.runtime.a.a_2.a) {
            resultHandler = EntryFunction(entry, 2)
            composer.r(resultHandler)
        }

        // The entry is checked again because every remembered slot compares its own key.
        val closeChanged = composer.A(entry)
        var closePageHandler = composer.y()
        if (closeChanged || closePageHandler === androidx.compose.runtime.a.a_2.a) {
            closePageHandler = EntryAction(entry, 1)
            composer.r(closePageHandler)
        }

        VehicleListScreenKt.VehicleListScreen(
            string,
            toggledLicensePlate,
            resultHandler as Function1<*, *>,
            handler,
            closePageHandler as Function0<*>,
            null,
            null,
            composer,
            0,
        )
    }
}
