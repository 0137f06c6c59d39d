package net.quarotro.android.discounts.navigation

import androidx.navigation.NavGraphBuilder
import unnamed.DiscountsController
import unnamed.ParkingDiscountsHandler
import androidx.navigation.compose.composable
import net.quarotro.android.discounts.account.DiscountListScreen
import net.quarotro.android.discounts.add.AddDiscountScreen
import net.quarotro.android.discounts.parking.ApplyDiscountsScreen
import kotlinx.collections.immutable.toImmutableList
import unnamed.ScanDiscountRoute

fun NavGraphBuilder.discountNavigation(
    navigation: DiscountsController,
) {
    // Every route reads its path from discountsState and its callbacks from the handler, so only a
    // ParkingDiscountsHandler can build this graph.
    if (navigation is ParkingDiscountsHandler) {
        // The handler's members stand under other names (ParkingResultNavigator): dismissPage is
        // isDiscountsEnabled, navigateToAddDiscount is setParkingDuration (the compiled
        // AccountDiscountsRoute / DismissPageRoute, in src/outside, call them so).
        composable(
            route = navigation.getDiscountsState().accountDiscounts.contentDescription,
            arguments = navigation.getDiscountsState().accountDiscounts.children,
            content = {
                DiscountListScreen(
                    onBackClick = { navigation.isDiscountsEnabled() },
                    onAddClick = navigation::setParkingDuration,
                )
            },
        )

        // The parking discounts page (a parking confirmation's discount row: DiscountsController.submitPurchase): apply
        // hands the selected codes back to the parking's page through isDiscountResultAccepted (the compiled
        // ParkingDiscountsRoute's dismissParkingDiscountsWithResult), back hands no change; its add button opens the add
        // page for the billing account (setParkingDuration).
        composable(
            route = navigation.getDiscountsState().parkingDiscounts.contentDescription,
            arguments = navigation.getDiscountsState().parkingDiscounts.children,
            content = {
                ApplyDiscountsScreen(
                    onComplete = { codes ->
                        navigation.isDiscountResultAccepted(
                            codes?.let { ParkingDiscountsResult.Applied(it.toImmutableList()) } ?: ParkingDiscountsResult.NoChange
                        )
                    },
                    onAddClick = { params -> navigation.setParkingDuration(params.billingAccountId) },
                )
            },
        )

        composable(
            route = navigation.getDiscountsState().addDiscount.contentDescription,
            arguments = navigation.getDiscountsState().addDiscount.children,
            content = {
                AddDiscountScreen(onBackClick = { navigation.isDiscountsEnabled() })
            },
        )

        // The scan discount page (an ongoing parking's discount code row: DiscountsController.dismiss): its result goes
        // back to the parking's page through isValidationAccepted (the compiled DismissAddDiscountsRoute's
        // dismissAddDiscountsWithResult).
        composable(
            route = navigation.getDiscountsState().scanDiscount.contentDescription,
            arguments = navigation.getDiscountsState().scanDiscount.children,
            content = {
                ScanDiscountRoute(onComplete = navigation::isValidationAccepted)
            },
        )
    } else {
        // Fails fast while the graph is built, not at navigation time, when given any other
        // controller.
        throw IllegalStateException("use rememberDiscountNavigation to create DiscountNavigation instance")
    }
}
