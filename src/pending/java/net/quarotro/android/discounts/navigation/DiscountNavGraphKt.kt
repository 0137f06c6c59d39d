package net.quarotro.android.discounts.navigation

import androidx.navigation.NavGraphBuilder
import unnamed.DiscountsController
import unnamed.ParkingDiscountsHandler
import androidx.navigation.compose.composable

fun NavGraphBuilder.discountNavigation(
    navigation: DiscountsController,
) {
    // Every route reads its path from discountsState and its callbacks from the handler, so only a
    // ParkingDiscountsHandler can build this graph.
    if (navigation is ParkingDiscountsHandler) {
        composable(
            route = navigation.discountsState.accountRoute,
            content = {
                AccountDiscountsRoute(
                    onBack = navigation::onBack,
                    setParkingDuration = navigation::setParkingDuration,
                )
            },
        )

        composable(
            route = navigation.discountsState.parkingRoute,
            content = {
                ParkingDiscountsRoute(
                    onApplyDiscounts = navigation::isDiscountResultAccepted,
                    setParkingDuration = navigation::setParkingDuration,
                )
            },
        )

        composable(
            route = navigation.discountsState.dismissPageRoute,
            content = {
                DismissPageRoute(onBack = navigation::onBack)
            },
        )

        composable(
            route = navigation.discountsState.dismissAddDiscountsRoute,
            content = {
                DismissAddDiscountsRoute(onValidationResult = navigation::isValidationAccepted)
            },
        )
    } else {
        // Fails fast while the graph is built, not at navigation time, when given any other
        // controller.
        throw IllegalStateException("use rememberDiscountNavigation to create DiscountNavigation instance")
    }
}
