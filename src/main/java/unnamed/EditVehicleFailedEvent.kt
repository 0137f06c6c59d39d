/*
 * Names a configuration section with no analytics properties, and its companion builds a discounts
 * controller for Compose navigation. The route table is built from argument keys read off
 * ParkingDiscounts and is remembered once per call site. The navigator that wraps it is remembered
 * against the NavController, so a new controller yields a new navigator that reuses the same
 * routes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

class EditVehicleFailedEvent() : ConfigSection {
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    override val name = "edit-vehicle-failed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    companion object {
        const val DEFAULT_A = 0

        const val DEFAULT_B = 0

        @JvmStatic
        @Composable
        fun rememberDiscountsController(
            navController: NavController
        ): DiscountsController {

            // remember has no keys here, so the routes are built on first composition and reused
            // unchanged on every recomposition.
            val defaultRoutes = remember {
                ParkingDiscounts.run {
                    val billingAccountIdKey = navArgumentBuilder
                    val parkingAreaIdKey = vmparentparkingargid
                    val appliedDiscountCodesKey = vmparentparkingargid1

                    // AccountDiscounts and AddDiscount need only the billing account key,
                    // ParkingDiscounts also needs the parking area key and may carry applied
                    // codes, and ScanDiscount takes no arguments.
                    DiscountsRoutes(
                        accountDiscounts = createRouteDefaults(
                            route = "AccountDiscounts",
                            mandatoryArgs = listOf(billingAccountIdKey)
                        ),
                        parkingDiscounts = createRouteDefaults(
                            route = "ParkingDiscounts",
                            mandatoryArgs = listOf(billingAccountIdKey, parkingAreaIdKey),
                            optionalArgs = listOf(appliedDiscountCodesKey)
                        ),
                        addDiscount = createRouteDefaults(
                            route = "AddDiscount",
                            mandatoryArgs = listOf(billingAccountIdKey)
                        ),
                        scanDiscount = createRouteDefaults(
                            route = "ScanDiscount"
                        )
                    )
                }
            }

            return remember(navController) {
                ParkingResultNavigator(
                    navController = navController,
                    routes = defaultRoutes
                )
            }
        }
    }
}
