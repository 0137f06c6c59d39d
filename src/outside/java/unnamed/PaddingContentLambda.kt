package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import net.quarotro.android.payments.businesspaymentsettings.ui.PaymentSettingsContent

/**
 * Screen content placed inside the padding handed over by the surrounding layout.
 */
fun paddingContentLambda(
    contentState: BusinessPaymentSettingsMultipleMopState,
    callbacks: BusinessPaymentSettingsActions,
): @Composable (PaddingValues) -> Unit = { padding ->
    PaymentSettingsContent(padding, contentState, callbacks)
}
