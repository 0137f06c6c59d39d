/*
 * Navigation destination for applying discounts to a parking session. It casts the controller to
 * ParkingDiscountsHandler, keeps a result-taking dismiss callback and an add-discount callback in
 * composition slots, and hands both to ApplyDiscountsScreen. Slots are read by position, so the
 * changed and rememberedValue pairs must keep this order.
 */
package net.quarotro.android.discounts.navigation

import androidx.compose.runtime.Composer
import net.quarotro.android.discounts.parking.ApplyDiscountsScreen
import unnamed.DiscountsController
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import unnamed.ParkingDiscountsHandler

class ParkingDiscountsRoute(
    val navigator: DiscountsController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(
    composable: AnimatedContentScope,
    entry: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    // Throws ClassCastException if the controller does not implement ParkingDiscountsHandler.
    val handler = navigator as ParkingDiscountsHandler
    // Callbacks are remembered in the composition and only rebuilt when the handler changes.
    val dismissChanged = composer.changed(handler)
    var dismissParkingDiscounts = composer.rememberedValue()
    if (dismissChanged || dismissParkingDiscounts === Composer.Empty) {
      dismissParkingDiscounts = handler::dismissParkingDiscountsWithResult
      composer.updateRememberedValue(dismissParkingDiscounts)
    }
    // Each changed call checks its own slot, so the handler is compared again here rather than
    // reusing dismissChanged.
    val addDiscountChanged = composer.changed(handler)
    var navigateToAddDiscount = composer.rememberedValue()
    if (addDiscountChanged || navigateToAddDiscount === Composer.Empty) {
      navigateToAddDiscount = handler::navigateToAddDiscount
      composer.updateRememberedValue(navigateToAddDiscount)
    }
    ApplyDiscountsScreen(
        dismissParkingDiscounts = dismissParkingDiscounts as (ParkingDiscountsResult) -> Boolean,
        navigateToAddDiscount = navigateToAddDiscount as (Long) -> Unit,
        modifier = null,
        composer = composer,
        changed = 0,
    )
  }
}
