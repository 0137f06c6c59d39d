/*
 * Composable body that renders the ongoing ANPR parking screen. It is invoked with the parking
 * holder, a Composer and a change bitmask. It first works out whether the holder changed, then
 * asks the composer whether the body must run. If it must, it fetches four handlers from the view
 * model, wraps each one in a remembered callback object, and passes them, together with the
 * parking and the navigator, to OngoingAnprParkingScreen. Otherwise it skips to the end of the
 * group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel
import net.quarotro.android.parking.flows.anpr.ongoing.handler.DiscountHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.android.parking.flows.anpr.ongoing.navigation.OngoingAnprParkingDetailsNavCallbacks
import net.quarotro.android.parking.flows.anpr.ongoing.ui.OngoingAnprParkingScreen

class ParkingExistsContentLambda(
    val viewModel: OngoingAnprViewModel,
    val navigator: OngoingAnprParkingDetailsNavCallbacks
) : (OngoingParkingHolder2, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composables: OngoingParkingHolder2,
        composer: Composer,
        i: Int
    ) {
        // If neither bit of 6 is set in the incoming mask, the holder's change state is computed
        // here and folded in as 4 if changed or 2 if not. Bit 8 selects changedInstance over
        // changed. For example, i = 0 with an unchanged holder gives changed = 2.
        var changed = i
        if ((changed and 6) == 0) {
            val scopeChanged =
                if ((changed and 8) == 0) composer.changed(composables) else composer.changedInstance(composables)
            changed = changed or if (scopeChanged) 4 else 2
        }
        // shouldExecute gets false only when the masked bits equal 18, and then the composer may
        // skip the body. With changed = 2, the test 2 and 0x13 gives 2, which is not 18, so the
        // body runs.
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            // Each handler is fetched with get() on every run of the body, so changedInstance
            // below compares the fresh instance with the one recorded on the previous composition.
            val details: OngoingAnprDetailsHandler = viewModel.ongoingAnprDetailsHandler.get()
            val urlHandler: ServiceFeeUrlHandler = viewModel.serviceFeeUrlHandler.get()
            val discountHandler: DiscountHandler = viewModel.discountHandler.get()
            val cancelHandler: OngoingSessionCancelHandler = viewModel.ongoingSessionCancelHandler.get()
            val parking = composables.parking

            // Each callback is remembered and recreated only when its handler changes.
            val detailsChanged = composer.changedInstance(details)
            // rememberedValue reads slots in call order, so the four blocks must keep this order
            // across compositions. Composer.Empty means the slot holds no value yet, as on the
            // first composition.
            var onDetails = composer.rememberedValue()
            if (detailsChanged || onDetails === Composer.Empty) {
                onDetails = OngoingAnprDetailsAction(details, 0)
                composer.updateRememberedValue(onDetails)
            }

            val urlHandlerChanged = composer.changedInstance(urlHandler)
            var onServiceFeeUrl = composer.rememberedValue()
            if (urlHandlerChanged || onServiceFeeUrl === Composer.Empty) {
                onServiceFeeUrl = ServiceFeeUrlAction(urlHandler, 1)
                composer.updateRememberedValue(onServiceFeeUrl)
            }

            val discountHandlerChanged = composer.changedInstance(discountHandler)
            var onDiscount = composer.rememberedValue()
            if (discountHandlerChanged || onDiscount === Composer.Empty) {
                onDiscount = DiscountAction(discountHandler, 3)
                composer.updateRememberedValue(onDiscount)
            }

            val cancelHandlerChanged = composer.changedInstance(cancelHandler)
            var onCancel = composer.rememberedValue()
            if (cancelHandlerChanged || onCancel === Composer.Empty) {
                onCancel = SessionCancelAction(cancelHandler, 1)
                composer.updateRememberedValue(onCancel)
            }

            // The casts require each remembered object to be a () -> Unit; any other object throws
            // ClassCastException here.
            OngoingAnprParkingScreen(
                parking,
                navigator,
                onDetails as () -> Unit,
                onServiceFeeUrl as () -> Unit,
                onDiscount as () -> Unit,
                onCancel as () -> Unit,
                composer,
                0
            )
        } else {
            // This branch is reached only when the composer chose to skip, and the content emitted
            // earlier is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
