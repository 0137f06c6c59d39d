/*
 * A no-argument function object whose behaviour depends on kind. Kinds 0 to 4 cast target to a
 * fixed type and make one call. Any other kind treats target as WheelParkingFlowCallbacks and
 * reports a confirmed result. A target of the wrong type for its kind throws ClassCastException.
 */
package unnamed

import android.content.Intent
import com.braze.configuration.BrazeConfig
import com.braze.configuration.RuntimeAppConfigurationProvider
import com.braze.images.DefaultBrazeImageLoader
import com.braze.push.BrazePushReceiver
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel

class DispatchingThunk6(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as BillogramDirectDebitViewModel).formHolder.currentValue()
        1 -> BrazePushReceiver.u(target as Intent)
        2 -> (target as () -> Unit).invoke()
        3 -> DefaultBrazeImageLoader.i(target as String)
        4 -> RuntimeAppConfigurationProvider.a(target as BrazeConfig)
        else -> {
            val callbacks = target as WheelParkingFlowCallbacks
            val onResult = callbacks.onResult
            val viewModel = callbacks.viewModel
            val provider = viewModel.stateProvider
            // All three locator checks run before any state is read, so a missing one throws
            // IllegalStateException without calling onResult.
            if (viewModel.trackerServiceLocator.instance == null) throw IllegalStateException("tracker has to be initialized before")
            if (viewModel.vehicleServiceLocator.instance == null) throw IllegalStateException("vehicle has to be initialized before")
            if (viewModel.accountServiceLocator.instance == null) throw IllegalStateException("account has to be initialized before")

            val timeSpec = (provider.get() as ProductListSource).productList.value
            // The details state must be a Pair; a first item that is not DetailsState.Data gives
            // null details instead of failing.
            val data = ((provider.get() as DetailsSource).detailsHolder.state.value as Pair<*, *>).first as? DetailsState.Data
            onResult(ConfirmationState.Confirmed(timeSpec, data?.details))
        }
    }
}
