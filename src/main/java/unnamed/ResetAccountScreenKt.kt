/*
 * Compose pieces of a reset account screen: a content block with an alert icon, title and
 * description, a column holding the reset and cancel buttons, and a standalone back icon. None of
 * them keeps state, and every tap is passed to a callback that the caller supplies. Colours,
 * typography and icon resources come from LocalColorPalette, LocalAppTypography and
 * LocalAccountIconResources, so each function must run inside a composition that provides them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton

@Composable
fun ResetAccountContent(paddingValues: PaddingValues) {
    // Only the top and bottom insets of paddingValues are applied. Because padding comes before
    // background, the inset area is not painted by this box.
    Box(
        modifier =
            Modifier
                .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding())
                .background(LocalColorPalette.current.background),
    ) {
        // Padding comes before fillMaxSize, so the column fills the space left inside a 16 dp
        // inset on every side.
        Column(modifier = Modifier.padding(16.dp).fillMaxSize()) {
            Icon(
                painterResource(LocalAccountIconResources.current.alert),
                stringResource(MfvStringIds.mfv_content_description_alert_icon),
                modifier = Modifier.size(64.dp),
                tint = LocalColorPalette.current.alert,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(MfvStringIds.mfv_reset_account), style = LocalAppTypography.current.title, color = LocalColorPalette.current.textPrimary)
            Text(
                modifier = Modifier.padding(start = 2.dp),
                text = stringResource(MfvStringIds.mfv_reset_account_description),
                style = LocalAppTypography.current.body,
                color = LocalColorPalette.current.textPrimary,
            )
        }
    }
}

@Composable
fun ResetAccountButtons(
    state: ResetAccountViewState,
    onResetAccountTapped: () -> Unit,
    onCancelTapped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(LocalColorPalette.current.background).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The reset action comes first, with 8 dp of space before the cancel button.
        PrimaryButton(
            text = stringResource(MfvStringIds.mfv_reset_account),
            modifier = Modifier.padding(bottom = 8.dp),
            onClick = onResetAccountTapped,
            state = RallyButtonState.ENABLED,
        )
        SecondaryButton(
            text = stringResource(MfvStringIds.mfv_cancel),
            modifier = Modifier.padding(bottom = 16.dp),
            onClick = onCancelTapped,
        )
    }
}

@Composable
fun BackButton(onBackTapped: () -> Unit, modifier: Modifier = Modifier) {
    // fillMaxSize(1.0f) makes the row take all available space, and the icon sits in its top-start
    // corner inside the 16 dp padding.
    Row(
        modifier = modifier.fillMaxSize(1.0f).padding(16.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = LocalAccountIconResources.current.back),
            contentDescription = stringResource(MfvStringIds.mfv_back),
            modifier = Modifier.clickable(onClick = onBackTapped),
        )
    }
}
