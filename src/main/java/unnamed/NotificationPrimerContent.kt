/*
 * Lays out a full-screen notification primer in one centered column: an illustration filling spare
 * height, a title, a description and two buttons. The primary button's label depends on
 * alertSettingsEnabled, and the button is put in its loading state while loading is true. The
 * secondary button only forwards onNegative.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.android.R

@Composable
fun NotificationPrimerContent(
    onEnable: () -> Unit,
    alertSettingsEnabled: Boolean,
    loading: Boolean,
    onNegative: () -> Unit,
    paddingValues: PaddingValues
) {
    // The caller's padding values apply first, then a fixed 16 dp inset. Every child is separated
    // by 16 dp.
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // weight(1f) gives this box all the height the texts and buttons leave unused, which
        // pushes them toward the bottom.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The image has a null content description and is sized square at the box's full
            // width.
            Image(
                painter = painterResource(LocalRallyIllustrations.current.reminder),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f)
            )
        }

        // The title is capped at two lines with an ellipsis, while the description below has no
        // line limit.
        Text(
            stringResource(R.string.local_notification_primer_title),
            color = LocalColorPalette.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.heading
        )

        Text(
            stringResource(R.string.local_notification_primer_description),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.body
        )

        // Both label variants call the same onEnable. loading only switches which button state is
        // passed.
        PrimaryButton(
            text = stringResource(
                if (alertSettingsEnabled)
                    R.string.notification_primer_alert_settings_button
                else
                    R.string.local_notification_primer_button_enable
            ),
            onClick = onEnable,
            state = if (loading) RallyButtonState.LOADING else RallyButtonState.ENABLED
        )

        SecondaryButton(
            text = stringResource(R.string.notification_primer_negative_button),
            onClick = onNegative
        )
    }
}
