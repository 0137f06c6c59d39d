package unnamed

import androidx.compose.runtime.Composable

/**
 * Text button content showing the created account label of the forgot licence plate flow.
 */
@Composable
internal fun ModifierProvider2.ForgotLicensePlateButtonContent() {
    // Shows the created account label with default text styling.
    TextComposable(
        stringRes(MfvStringIds2.mfv_forgot_licence_plate_created_account),
    )
}
