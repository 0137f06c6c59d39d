/*
 * A zero-argument action that casts payload to the type its kind expects. Kind 0 builds a
 * MutableState holding a Region from the car in the view state, and kind 1 returns the result of
 * Braze.o for a string. Kind 2 dismisses a dialog and then reports its result, and kind 3 returns
 * a new CodeExpiryCountDownTimer. Any other kind opens the terms and conditions. Branches with no
 * value return Unit.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import com.braze.Braze
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.carrepo.models.Region
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel
import net.quarotro.android.vehicle.management.screens.extractCar

class DeferredAction25(val kind: Int, val payload: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = payload as AddEditVehicleScreenViewModel.ViewState2
                val car: Car? = extractCar(state.mode)
                // The state holds null when the mode yields no car or the car has no
                // vehicleCategory. Otherwise it holds a Region built from that category, with both
                // other arguments null.
                return mutableStateOf((if (car != null) car.vehicleCategory else null)?.let { Region(it, null, null) })
            }

            1 -> {
                val vin = payload as String
                return Braze.o(vin)
            }

            2 -> {
                val op = payload as DismissAction
                // Dismissal happens before the listener is told the result, so the listener runs
                // with the dialog already dismissed.
                op.dialog.dismiss()
                op.listener.onResult(op.result)
                return Unit
            }

            3 -> {
                val vm = payload as ParkingVerificationCodeViewModel
                return unnamed.CodeExpiryCountDownTimer()
            }

            else -> {
                val presenter = payload as SwitchPackagePresenter
                val termsHelper = presenter.termsAndConditionsHelper
                val indiHost = presenter.view
                Logger2.forest.infoMessage("show terms and conditions")
                // When the platform helper reports support, the URL opens through the current
                // handler in the host's activity. If there is no handler, nothing is shown.
                if (presenter.platformHelper.isSupported()) {
                    val handler = presenter.stateHolder.currentHandler()
                    if (handler != null) {
                        val url = termsHelper.termsAndConditionsUrl
                        handler.open(indiHost.requireActivity(), url)
                    }
                } else {
                    val dll = presenter.deeplinkHelper
                    val term = termsHelper.termsAndConditionsUrl.toString()
                    // Otherwise the fixed navigate URI is rebuilt with its query cleared, and the
                    // terms URL is appended as the url-to-load parameter. appendQueryParameter
                    // percent-encodes that URL.
                    val uri = Uri.parse("quarotro://navigate/terms-and-conditions")
                        .buildUpon()
                        .clearQuery()
                        .appendQueryParameter("url-to-load", term)
                        .build()
                    indiHost.navigate(dll, uri)
                }
                return Unit
            }
        }
    }
}
