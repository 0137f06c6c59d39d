/*
 * Builds a composable lambda that shows ForgotLicensePlateScreen. It passes the captured
 * ForgotLicensePlateState together with the AppConfig and ParkingFlowCallbacks3 supplied at call
 * time.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.forgotlicenseplate.ForgotLicensePlateScreen

fun forgotLicensePlateContent(
    forgotLicensePlateState: ForgotLicensePlateState
): @Composable (AppConfig, ParkingFlowCallbacks3) -> Unit = { scope, state ->
    ForgotLicensePlateScreen(forgotLicensePlateState, scope, state)
}
