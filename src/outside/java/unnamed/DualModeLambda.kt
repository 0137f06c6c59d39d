/*
 * One function object with two behaviours, fixed by which public constructor built it. Mode 0
 * keeps a navigator and passes its two string arguments to storePaymentIds. Mode 1 keeps a text
 * and, given a Composer as the first argument, runs VehicleDetailsContent.TitleText again with it.
 * The arguments are cast without checks, so a wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsContent

class DualModeLambda private constructor(
    private val mode: Int,
    private val payload: Any,
) : (Any?, Any?) -> Unit {

    constructor(navigator: PaymentSettingsNavigator) : this(mode = 0, payload = navigator)

    constructor(text: String, dummy: Int) : this(mode = 1, payload = text)

    override fun invoke(p1: Any?, p2: Any?) {
        // Any mode other than 0 takes the text branch. Only the two constructors set mode, so it
        // is always 0 or 1.
        when (mode) {
            0 -> {
                val navigator = payload as PaymentSettingsNavigator
                val profileId = p1 as String
                val deviceId = p2 as String
                navigator.storePaymentIds(profileId, deviceId)
            }
            else -> {
                val text = payload as String
                // The second argument is ignored in this mode.
                val composer = p1 as Composer
                // Recomposition restart: re-runs the composable with updated changed flags
                VehicleDetailsContent.TitleText(text, composer, unnamed.UpdaterUtils.updateChangedFlags(1))
            }
        }
    }
}
