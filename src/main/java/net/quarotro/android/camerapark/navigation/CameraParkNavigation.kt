/*
 * Builds a CameraParkNavigation whose callbacks forward navigation, back and pop-to requests to
 * the given NavHostController, remembered across recompositions.
 */
package net.quarotro.android.camerapark.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.navigation.navigateWithBuilder
import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavHostController

@Deprecated(
    "Use rememberCameraParkNavigation from modules:cameraparkredesigned instead",
    replaceWith = ReplaceWith("modules:cameraparkredesigned")
)
@Composable
fun rememberCameraParkNavigation(
    startRoute: NavRoute,
    navController: NavHostController,
): CameraParkNavigation {
    // Keyed on both arguments, so a new route or controller builds a fresh instance; otherwise
    // recompositions reuse the same one and its captured controller.
    return remember(startRoute, navController) {
        CameraParkNavigation(
            startRoute = startRoute,
            navigateTo = { route, builder ->
                navController.navigateWithBuilder(route, builder)
            },
            popBackStack = { navController.popBackStack() },
            popBackStackTo = { route, includeSelf ->
                navController.popBackStackTo(route, includeSelf)
            }
        )
    }
}
