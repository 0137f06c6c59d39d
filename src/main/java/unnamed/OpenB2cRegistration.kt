package unnamed

import android.net.Uri

import kotlin.Unit

import net.quarotro.android.payments.core.CallingOrigin
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.vehicle.management.screens.registration.AddVehicleInRegistrationFragment

class OpenB2cRegistration(val it: AddVehicleInRegistrationFragment): Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        // The result value is cast but unused; any result, or none (the step skipped), opens the same page.
        val value = any as VehicleManagementResult?
        // The URL is the text the payment service gives for the B2C registration origin, opened in
        // the hosting activity.
        it.appNavigationManager.navigate(it.requireActivity(), Uri.parse(it.paymentMethodService.getOriginText(CallingOrigin.B2C_REGISTRATION)))
    }
}
