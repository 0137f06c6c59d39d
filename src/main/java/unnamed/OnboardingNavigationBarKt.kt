/*
 * Draws a full-width onboarding top bar with a back icon on the left and a skip label on the
 * right, each forwarding its click to the matching callback. The row sits below the status bar,
 * and both the icon and the label take their color from the current theme.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingNavigationBar(
    onBackClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Two top paddings stack, a fixed 16dp gap plus the status bar height, so on a device with a
    // 24dp status bar the row starts 40dp from the top.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the icon's own bounds are clickable, and its tint matches the skip label's color.
        Icon(
            painter = painterResource(LocalDimens.current.back),
            contentDescription = stringResource(R.string.marketingconsent_back),
            modifier = Modifier.clickable { onBackClicked() },
            tint = ThemeColors.current.contentPrimary
        )

        // The weighted spacer takes all free width between icon and label, which keeps them at
        // opposite ends of the row.
        Spacer(modifier = Modifier.weight(1f, fill = true))

        Text(
            text = stringResource(R.string.marketingconsent_skip),
            modifier = Modifier.clickable { onSkipClicked() },
            color = ThemeColors.current.contentPrimary,
            style = LocalAppTypography.current.body,
        )
    }
}
