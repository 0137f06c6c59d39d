package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The licence plate input of the MFV verify page (VerifyLPNScreen): the rally outlined field with its
 * [label], showing [errorMessage] under it while [isError].
 */
@Composable
fun LicensePlateTextField(
    licensePlate: String,
    onLicensePlateChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    errorMessage: String = "",
    label: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    RallyOutlinedTextField(
        value = licensePlate,
        onValueChange = onLicensePlateChanged,
        modifier = modifier,
        showError = isError,
        label = label,
        supportingText = errorMessage,
        keyboardOptions = keyboardOptions,
    )
}
