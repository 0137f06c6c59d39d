/*
 * Shows a card for a business account with a logo, a title and a full-width secondary button.
 * Clicking the button passes this card's account id to the payment callbacks' submit method.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.RallyButtonState
import unnamed.R.string as Strings
import androidx.compose.material3.Text

@Composable
fun ColumnScope.ConcurAccountCardContent(callbacks: PaymentCallbacks, accountId: Long) {
    // A nested Column with 16dp padding on every side and start alignment lays out the card body,
    // independent of how the parent ColumnScope arranges its children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(modifier = Modifier.height(8.dp))
        // The logo is decorative, so contentDescription is null and screen readers skip it. It is
        // drawn as a 64 by 64 dp square against the start edge.
        Image(
            painter = painterResource(LocalAppIcons.current.concurLogo),
            contentDescription = null,
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
                .align(Alignment.Start),
        )

        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(Strings.business_account_concur_account_title),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.titleMedium,
        )

        // The larger 32dp gap separates the button from the title and logo above it.
        Spacer(modifier = Modifier.height(32.dp))
        SecondaryButton(
            text = stringResource(Strings.business_account_concur_account_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = remember(callbacks, accountId) { { callbacks.submit(accountId) } },
            enabledState = RallyButtonState.ENABLED,
        )
    }
}
