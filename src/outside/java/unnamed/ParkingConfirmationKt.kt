/*
 * Compose UI for a cost-neutral confirmation: a formatted text with a clickable part, and a
 * wrapper that replaces that text with a small indicator while a call is attempted.
 * StockholmConfirmation reads two strings from the provider and passes them as label and phone
 * number. A click launches a coroutine that sets the loading flag, runs tryMakePhoneCall and
 * clears the flag again. The loading flag is the only state shared between the click and the
 * layout.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

@Composable
fun CostNeutralText(
    label: String,
    phoneNumber: String,
    click: (Int) -> Unit,
) {
    ClickableText(
        text = StringResource.formattedString(
            resourceId = ParkingStringIds.confirmation_stockholm_cost_neutral_text,
            label,
            phoneNumber
        ),
        click = click,
        textColor = LocalContentColor.current.bodyText,
        linkTextColor = LocalColorPalette.current.link
    )
}

@Composable
fun StockholmConfirmation(
    state: WalletActionProvider,
    modifier: Modifier = Modifier
) {
    // remember keeps the flag across recompositions. Each change to it recomposes this function
    // and switches between the indicator and the text.
    val isLoading = remember { mutableStateOf(false) }
    val exchange = LocalUriHandler.current
    val scope = rememberCoroutineScope()

    if (isLoading.value) {
        Box(
            modifier = modifier.fillMaxWidth().height(80.dp),
            contentAlignment = Alignment.Center
        ) {
            indicator(
                size = IndicatorSize.SMALL,
                tintColor = IndicatorColor.Accent
            )
        }
    } else {
        val label = state.getKey()
        val phoneNumber = state.getLabel()

        CostNeutralText(
            label = label,
            phoneNumber = phoneNumber,
            click = { _: Int ->
                scope.launch {
                    isLoading.value = true
                    try {
                        // Clearing the flag in finally brings the text back even if the call
                        // attempt throws. getLabel is read again at click time rather than reusing
                        // the value read during composition.
                        tryMakePhoneCall(exchange, state.getLabel())
                    } finally {
                        isLoading.value = false
                    }
                }
            }
        )
    }
}
