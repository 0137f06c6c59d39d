/*
 * Drives the discounts and validation screens through one NavController. Forward calls render a
 * route from routes with bound arguments and navigate to it. Result calls pop the back stack and
 * store the result in the saved state of the entry that becomes current. The matching getters read
 * those results from the current entry under the same keys, so a result is seen only by the screen
 * below the one that popped.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList

import androidx.navigation.NavController
import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.discounts.navigation.ParkingValidationResult

internal class ParkingResultNavigator(
    val navController: NavController,
    val routes: DiscountsRoutes,
) : DiscountsController, ParkingDiscountsHandler {

    override fun getDiscountsState(): DiscountsRoutes = routes

    /**
     * Popping first makes the caller's entry current, so the result lands on that screen. If
     * nothing was popped, the result is stored on the entry that stays current and false is
     * returned.
     */
    override fun isDiscountResultAccepted(discountsResult: ParkingDiscountsResult): Boolean {
        val isAccepted = navController.popBackStack()
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.set("parkingDiscountsResult", discountsResult)
        return isAccepted
    }

    /**
     * Each call navigates back, so each call changes the back stack.
     */
    override fun isDiscountsEnabled(): Boolean = navController.popBackStack()

    /**
     * Returns null when there is no current entry or when nothing was stored under the key.
     */
    override fun discountsResult(): ParkingDiscountsResult? =
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.get<ParkingDiscountsResult>("parkingDiscountsResult")

    override fun isValidationAccepted(validationResult: ParkingValidationResult): Boolean {
        val isAccepted = navController.popBackStack()
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.set("parkingValidationResult", validationResult)
        return isAccepted
    }

    override fun validationResult(): ParkingValidationResult? =
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.get<ParkingValidationResult>("parkingValidationResult")

    override fun removeDiscount(discountId: Long) {
        navController.navigate(
            routes.accountDiscounts.render { bindLong(ParkingDiscounts.navArgumentBuilder, discountId) },
        )
    }

    override fun setParkingDuration(id: Long) {
        navController.navigate(
            routes.addDiscount.render { bindLong(ParkingDiscounts.navArgumentBuilder, id) },
        )
    }

    override fun submitPurchase(
        parkingUserId: Long,
        parkingAreaId: Long,
        discountCodes: ImmutableList<String>,
    ) {
        navController.navigate(
            routes.parkingDiscounts.render {
                bindLong(ParkingDiscounts.navArgumentBuilder, parkingUserId)
                bindLong(ParkingDiscounts.vmparentparkingargid, parkingAreaId)
                bindStringList(ParkingDiscounts.vmparentparkingargid1, discountCodes.map { it.toString() })
            },
        )
    }

    override fun dismiss() {
        navController.navigate(routes.scanDiscount.renderDefault())
    }
}
