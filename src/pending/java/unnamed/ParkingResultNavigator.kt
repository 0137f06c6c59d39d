package unnamed

import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.discounts.navigation.ParkingValidationResult

internal class ParkingResultNavigator(
    val navController: RouteNavigator,
    val resultsProvider: DiscountsRoutes,
) : DiscountsController, ParkingDiscountsHandler {

    override val discountsState: DiscountsRoutes get() = resultsProvider

    /**
     * Navigates back first so the result is stored in the entry that is now current, which is the
     * screen that reads it.
     */
    override fun isDiscountResultAccepted(result: ParkingDiscountsResult): Boolean {
        val isAccepted = navController.navigateBack()
        // When no entry is current, the result is dropped but the back result is still returned.
        navController.backStack.currentEntry()
            ?.savedState()
            ?.put(result, "parkingDiscountsResult")
        return isAccepted
    }

    /**
     * Reading this property navigates back every time, so each read changes the back stack.
     */
    override val isDiscountsEnabled: Boolean
        get() = navController.navigateBack()

    /**
     * Read from the current entry under the same key used when storing; null when nothing was
     * stored.
     */
    override val discountsResult: ParkingDiscountsResult?
        get() = navController.backStack.currentEntry()
            ?.savedState()
            ?.get("parkingDiscountsResult") as ParkingDiscountsResult?

    override fun isValidationAccepted(result: ParkingValidationResult): Boolean {
        val isAccepted = navController.navigateBack()
        navController.backStack.currentEntry()
            ?.savedState()
            ?.put(result, "parkingValidationResult")
        return isAccepted
    }

    override val validationResult: ParkingValidationResult?
        get() = navController.backStack.currentEntry()
            ?.savedState()
            ?.get("parkingValidationResult") as ParkingValidationResult?

    override fun removeDiscount(code: Long) {
        navController.navigate(
            DiscountsDestinations.removeDiscountPath(resultsProvider.removeDiscountRoute, code),
        )
    }

    override fun setParkingDuration(durationMinutes: Long) {
        navController.navigate(
            DiscountsDestinations.durationPath(resultsProvider.durationRoute, durationMinutes),
        )
    }

    override fun submitPurchase(
        validatedUntilMillis: Long,
        temporaryPaymentGuardToken: Long,
        appliedDiscountCodes: ReadOnlyList<String>,
    ) {
        navController.navigate(
            DiscountsDestinations.purchasePath(
                resultsProvider.purchaseRoute,
                validatedUntilMillis,
                temporaryPaymentGuardToken,
                appliedDiscountCodes,
            ),
        )
    }

    override fun dismiss() {
        navController.navigate(
            DiscountsDestinations.dismissPath(resultsProvider.dismissRoute),
        )
    }
}
