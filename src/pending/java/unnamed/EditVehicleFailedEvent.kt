package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavController

class EditVehicleFailedEvent() : AnalyticsEvent2 {
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    override val name = "edit-vehicle-failed"

    /**
     * This event carries no extra properties, so the map is always empty.
     */
    override fun c(): Map<String, Any> = emptyMap()

    companion object {
        const val DEFAULT_A = 0

        const val DEFAULT_B = 0

        @JvmStatic
        @Composable
        fun rememberDiscountsController(
            navController: NavController
        ): DiscountsController {

            // remember has no keys, so the routes are built once for this composition position and
            // reused on every recomposition.
            val defaultRoutes = remember {
                ParkingDiscounts.run {
                    val billingAccountIdKey = paramKeys.billingAccountIdKey
                    val parkingAreaIdKey = paramKeys.parkingAreaIdKey
                    val appliedDiscountCodesKey = paramKeys.appliedDiscountCodesKey

                    // parkingDiscounts needs both the account and area keys; scanDiscount needs
                    // none.
                    DiscountsRoutes(
                        accountDiscounts = DiscountsRouteDefinition.createRoute(
                            destination = "AccountDiscounts",
                            requiredKeys = immutableListOf(billingAccountIdKey)
                        ),
                        parkingDiscounts = DiscountsRouteDefinition.createRoute(
                            destination = "ParkingDiscounts",
                            requiredKeys = immutableListOf(billingAccountIdKey, parkingAreaIdKey),
                            precedingRoutes = immutableListOf(appliedDiscountCodesKey)
                        ),
                        addDiscount = DiscountsRouteDefinition.createRoute(
                            destination = "AddDiscount",
                            requiredKeys = immutableListOf(billingAccountIdKey)
                        ),
                        scanDiscount = DiscountsRouteDefinition.createRoute(
                            destination = "ScanDiscount"
                        )
                    )
                }
            }

            // Keyed on navController: a new controller gets a new navigator, but it reuses the
            // same routes.
            return remember(navController) {
                ParkingResultNavigator(
                    navController = navController,
                    routes = defaultRoutes
                )
            }
        }
    }
}
