/*
 * Draws the Swish wait content as a padded, centred column. An inner column stacks the accent
 * indicator over the wait text, and a text button below it passes its click straight to onDismiss,
 * so the caller decides what cancelling does. The composable keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.indicator

/**
 * The Swish wait content: an accent indicator over the wait text, and a cancel button that calls
 * onDismiss.
 */
@Composable
fun showDismissibleSurface(onDismiss: () -> Unit) {
    // This one 16 dp step sets the outer padding, the indicator's and button's top gaps, and the
    // padding around the text, so changing it respaces everything at once.
    val spacing = 16.dp
    Column(
        modifier = Modifier.padding(spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The indicator and text share their own centred column, apart from the button.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            indicator(modifier = Modifier.padding(top = spacing), color = IndicatorColor.Accent)
            // The text width is capped at 250.
            Text(
                text = stringResource(R.string.swish_support_wait_text),
                modifier = Modifier.padding(spacing).widthIn(max = 250.dp),
                textAlign = TextAlign.Center,
                style = LocalAppTypography.current.titleExtraSmall,
            )
        }
        // The button is placed after the inner column, so it always sits below the wait text.
        TextButton(
            text = stringResource(R.string.swish_support_wait_cancel),
            modifier = Modifier.padding(top = spacing),
            onClick = onDismiss,
        )
    }
}
