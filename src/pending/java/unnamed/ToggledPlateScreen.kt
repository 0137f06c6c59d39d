package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function4
import net.quarotro.android.camerapark.redesigned.vehiclelist.VehicleListScreenKt
import androidx.navigation.NavBackStackEntry

class ToggledPlateScreen(
    val handler: ParkingActionListener
) : Function4<VerticalEdgeState, NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        `$this$composable`: VerticalEdgeState,
        navBackStackEntry: NavBackStackEntry,
        composer: androidx.compose.runtime.Composer,
        i: Int
    ) {
        val entry = navBackStackEntry
        // This fails when the entry lacks the launched-from argument.
        val string = requireStringFromEntry(RouteHolder.launchedFromArg.key, entry)
        // The plate defaults to an empty string until the saved state holds a value.
        val toggledLicensePlate =
            androidx.compose.runtime.r.b(entry.savedStateHandle().stateFlow("toggledLicensePlate", ""), composer).value as String

        // A new callback is stored only when the entry changed or nothing was remembered yet.
        val resultChanged = composer.changedInstance(entry)
        var resultHandler = composer.rememberedValue()
        // Each callback is rebuilt only when the entry changed or nothing is remembered yet, so
        // recompositions with the same entry reuse the same instance.
        if (resultChanged || resultHandler === androidx.compose.runtime.Composer.Empty) {
            resultHandler = EntryFunction(entry, 2)
            composer.updateRememberedValue(resultHandler)
        }

        // The entry is checked again because every remembered slot compares its own key.
        val closeChanged = composer.changedInstance(entry)
        var closePageHandler = composer.rememberedValue()
        if (closeChanged || closePageHandler === androidx.compose.runtime.Composer.Empty) {
            closePageHandler = EntryAction(entry, 1)
            composer.updateRememberedValue(closePageHandler)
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
