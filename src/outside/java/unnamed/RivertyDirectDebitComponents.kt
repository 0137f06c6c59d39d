/*
 * Compose building blocks for the Riverty direct debit setup screens: a header row with an
 * optional back button, a centred title and a close icon, and a subheader row pairing text with
 * the Riverty logo. Both rows fill the available width and give their text whatever space is left
 * after the fixed-size elements beside it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.android.R

@Composable
fun DirectDebitSetupHeader(
    showBackButton: Boolean,
    onCloseTapped: () -> Unit,
    modifier: Modifier = Modifier,
    onBackTapped: () -> Unit = {},
){
    // Without the back button, a fixed-width spacer takes its place so the title does not slide to
    // the left edge.
    Row(
        Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ){
        // Back button or placeholder
        if (showBackButton) {
            // Padding comes before clickable, so only the inner icon area, not the padding,
            // responds to taps.
            Icon(
                painterResource(id = LocalIcons.current.back),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .clickable { onBackTapped() },
                tint = LocalColorPalette.current.iconTint
            )
        } else {
            // Placeholder instead of the back button
            Spacer(modifier = Modifier.width(68.dp))
        }

        // Weight gives the title all width left between the side elements; longer titles wrap to
        // two lines, then are clipped.
        Text(
            text = stringResource(id = R.string.after_pay_direct_debit_setup_header),
            modifier = Modifier
                .weight(1f),
            color = LocalColorPalette.current.primary,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = LocalAppTypography.current.headline
        )
        // Same padding-then-clickable order as the back icon.
        Icon(
            painterResource(id = LocalIcons.current.close),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .clickable(onClick = onCloseTapped),
            tint = LocalColorPalette.current.iconTint
        )
    }
}

@Composable
fun RivertySubHeader(
    subHeaderText: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = subHeaderText,
            modifier = Modifier.weight(1f),
            color = LocalColorPalette.current.primary,
            style = LocalAppTypography.current.headline
        )

        // An 8dp gap separates the text from the logo, which keeps its fixed size while the
        // weighted text wraps.
        Spacer(modifier = Modifier.width(8.dp))

        // Riverty logo
        Image(
            painter = painterResource(id = R.drawable.ic_payment_riverty_full),
            contentDescription = null,
            modifier = Modifier.size(width = 72.dp, height = 29.dp).then(LogoModifierElement())
        )
    }
}
