package net.quarotro.android.camerapark.howitworks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.camerapark.R
import net.quarotro.rally.components.PrimaryButton
import unnamed.LocalAppTypography

/**
 * The sheet the how-it-works page opens when the account has no payment method camera parking
 * supports: the flow's error title and description, and a dismiss button that calls [onClose].
 */
@Composable
internal fun UnsupportedPaymentMethodsSheetContent(onClose: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            stringResource(R.string.text_camerapark_flow_error_title),
            style = LocalAppTypography.current.heading,
        )
        Text(
            stringResource(R.string.text_camerapark_flow_error_description),
            style = LocalAppTypography.current.body,
        )
        PrimaryButton(
            stringResource(R.string.text_camerapark_flow_error_dismiss_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClose,
        )
    }
}
