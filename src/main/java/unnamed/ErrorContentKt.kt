/*
 * Renders a vertically centered error block made of an icon, a title, an optional message and an
 * optional retry button. ThrowableErrorContent wraps this block in a Box and picks the message
 * from the throwable's type.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.io.IOException
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.android.vehicle.management.R as VehicleManagementR

@Composable
fun ErrorContent(
    errorTitle: String,
    errorMessage: String? = null,
    retryText: String? = null,
    onRetry: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the last one have equal weight, so they split any spare height and keep
        // the content in the middle.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(LocalIcons.current.important),
            contentDescription = "important indicator icon",
            modifier = Modifier.size(36.dp),
            tint = LocalColorPalette.current.error
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = errorTitle,
            color = LocalColorPalette.current.onSurface,
            style = LocalAppTypography.current.titleExtraSmall,
        )

        // The message and its spacer appear only when errorMessage is non-null.
        errorMessage?.let {
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = it,
                color = LocalColorPalette.current.onSurfaceVariant,
                style = LocalAppTypography.current.bodyMedium,
            )
        }

        // Whether the button shows depends on onRetry alone; a null retryText gives an empty label
        // rather than hiding the button.
        onRetry?.let {
            Spacer(modifier = Modifier.height(24.dp))

            SecondaryButton(
                text = retryText.orEmpty(),
                onClick = it,
            )
        }

        Spacer(modifier = Modifier.weight(1f))
    }
}

@Composable
fun ThrowableErrorContent(
    errorTitle: String,
    throwable: Throwable,
    retryText: String? = null,
    onRetry: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the wrapping Box, since ErrorContent takes no modifier.
    Box(modifier = modifier) {
        ErrorContent(
            errorTitle = errorTitle,
            errorMessage = throwable.takeIf { it is IOException }
                ?.let { stringResource(VehicleManagementR.string.vehiclemanagement_connectivity_error) },
            retryText = retryText,
            onRetry = onRetry,
        )
    }
}
