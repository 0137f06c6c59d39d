/*
 * Registers the composable destination ParkingAreaDetailsRoute, whose content receives the back
 * and result callbacks given to the constructor.
 */
package unnamed

import androidx.navigation.NavGraphBuilder

class NavigationGraphBuilder(
    private val onBackPressed: () -> Unit,
    private val onResult: (SaveVehicleResult) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        navGraphBuilder.composable(ParkingAreaDetailsRoute) {
            NavigationContent(
                onBackPressed = onBackPressed,
                onResult = onResult,
            )
        }
    }
}
