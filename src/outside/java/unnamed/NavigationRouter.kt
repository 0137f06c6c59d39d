/*
 * A callback class whose kind selects one of three actions: adding the charging summary screen to
 * a navigation graph, writing an input string into input params and applying it, or storing a
 * launcher on a permission state and returning a disposer. Target, argument and result are cast in
 * each branch, so the kind must match the objects passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import net.quarotro.android.parking.note.ui.common.navigation.ScreenRegistry
import net.quarotro.android.summary.ui.navigation.SummaryNavigationContent
import androidx.navigation.NavGraphBuilder

public class NavigationRouter(
    public val kind: Int,
    public val target: Any?,
    public val argument: Any?,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? = when (kind) {
        0 -> {
            val screenRegistry = target as ScreenRegistry
            val backStackEntry = argument as ParkingTypesViewModel
            val graph = result as NavGraphBuilder
            val route = ChargingSummaryRoute.INSTANCE
            val content = SummaryNavigationContent(screenRegistry, backStackEntry)
            // The screen content is wrapped as a tracked composable lambda with a fixed key before
            // it is added under ChargingSummaryRoute.
            NavGraphBuilderExtensions.addComposable(
                graph,
                route,
                null,
                null,
                null,
                null,
                null,
                composableLambdaInstance(-2011125646, true, content),
                62,
            )
            Unit
        }

        1 -> {
            val nativeWindowInputEventListener = target as NativeWindowInputEventListener
            val input = argument as String
            val outInputConnection = result as InputParams
            // The params already hold the input when applyInput receives them.
            outInputConnection.put(NativeWindowInputEventListener.inputKey, input)
            nativeWindowInputEventListener.applyInput(outInputConnection, input)
            // This branch returns null rather than Unit.
            null
        }

        else -> {
            val permissionState = target as PermissionState2
            val launcher = argument as DeferredActivityLauncher
            result as BackEvent2
            // The launcher is stored first, so the returned LauncherDisposer wraps a state that
            // already holds it.
            permissionState.launcher = launcher
            LauncherDisposer(permissionState)
        }
    }
}
