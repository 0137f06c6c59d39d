package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The payment device selector's top bar: its title and a close icon that cancels the selector (written from its compiled
 * body, PaymentTopBarLambda's second branch).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentDeviceSelectorTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    callbacks: PaymentDeviceCallbacks,
) {
    TopBar(
        scrollBehavior,
        TopBarConfig.Text(stringResource(R.string.payment_device_selector_title)),
        false,
        null,
        TopBarTrailingIcon(LocalIcons.current.closeIcon, stringResource(R.string.payment_device_selector_cancel), callbacks.delegate.onCancel),
    )
}
