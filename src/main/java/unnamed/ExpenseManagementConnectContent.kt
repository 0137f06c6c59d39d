package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.SecondaryButton

/**
 * The business details' Concur offer (declared nowhere; written from its caller, the expense management header card):
 * the Concur account's title and its button, which runs onConnectClick.
 */
@Composable
fun ExpenseManagementConnectContent(onConnectClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.business_account_concur_account_title),
            style = LocalAppTypography.current.titleSmall,
            color = LocalColorPalette.current.textPrimary,
        )
        SecondaryButton(
            text = stringResource(R.string.business_account_concur_account_button),
            modifier = Modifier.fillMaxWidth(),
            onClick = onConnectClick,
        )
    }
}
