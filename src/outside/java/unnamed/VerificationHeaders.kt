/*
 * Draws the verification screen header: a titleMedium heading in the primary text colour, then a
 * bodyMedium line in the secondary colour, both from string resources.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

@Composable
fun VerificationHeader(modifier: Modifier = Modifier) {
    // The caller's modifier is kept, and 16 dp of vertical padding is added after it.
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            stringResource(VerificationStrings.mfv_verification),
            style = RallyTheme.typography.titleMedium,
            color = RallyTheme.colors.textPrimary,
        )

        // The Spacer has no explicit size, so 8 dp of padding on every side makes it 16 dp tall,
        // giving a 16 dp gap between the texts.
        Spacer(Modifier.padding(8.dp))

        Text(
            stringResource(VerificationStrings.mfv_enter_license_plate),
            style = RallyTheme.typography.bodyMedium,
            color = RallyTheme.colors.textSecondary,
        )
    }
}
