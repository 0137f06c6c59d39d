package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl
import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoScreen

/**
 * Content of the area specific info destination: shows the message of its [AreaSpecificInfoArgs]
 * and sends the chosen target back to the caller's key that travels encoded in the arguments.
 */
@Composable
fun AreaSpecificInfoDestination(
    navController: AreaSpecificInfoNavControllerImpl,
    navigator: TypedNavigator,
    entry: NavBackStackEntry,
) {
    val args = entry.toRoute<AreaSpecificInfoArgs>()
    val resultKey = args.resultKey.decodePair()
    AreaSpecificInfoScreen(
        areaSpecificInfo = args.message,
        onClose = {
            navController.popToAreaSpecificInfo(navigator, resultKey, AreaSpecificNavigator.AreaNavTarget.AlternateTarget)
        },
        stickerRequirement = args.stickerRequirement,
        onActionClick = {
            navController.popToAreaSpecificInfo(navigator, resultKey, AreaSpecificNavigator.AreaNavTarget.DefaultTarget)
        },
    )
}
