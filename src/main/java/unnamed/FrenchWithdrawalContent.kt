/*
 * Builds a full-screen withdrawal notice with a back button at the top and a Scaffold below it.
 * The Scaffold's bottom bar holds a continue button, and its body scrolls through a message, a
 * header, two bullets and closing text. Only FrenchWithdrawalScreen is visible outside the file;
 * it passes the back and continue callbacks down to the private composables. Those composables
 * keep no state apart from the scroll position. Colors and text styles come from composition
 * locals, and all text comes from string resources.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

/*
* Displaying withdrawal details message.
* */
@Composable
private fun BulletPoint(text: String) {
    // Top alignment keeps the icon level with the first line of text when the text wraps onto
    // several lines.
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        WithdrawalIcon()
        // The 8dp start padding separates the text from the icon, and the 8dp bottom padding adds
        // to the row's 4dp top padding to space out consecutive bullets.
        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
            style = LocalContentColor.current.bodyMedium,
        )
    }
}

@Composable
private fun WithdrawalIcon() {
    // A null content description marks the icon as decorative, so accessibility services read only
    // the bullet text.
    Icon(
        painter = painterResource(R.drawable.ic_bullet_check),
        contentDescription = null,
        tint = LocalColorPalette.current.iconTint,
    )
}

@Composable
private fun ContinueButton(
    onClick: () -> Unit,
) {
    // The Scaffold keeps the continue button fixed in its bottom bar while the details scroll
    // above it. Applying innerPadding to the column stops the last lines from sitting behind the
    // bar.
    Scaffold(
        bottomBar = {
            Button(
                onClick = onClick,
            ) {
                Text(
                    text = stringResource(R.string.french_withdrawal_continue),
                )
            }
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            WithdrawalDetails()
        }
    }
}

@Composable
private fun FrenchWithdrawalBackButton(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before clickable, so the 16dp margin around the icon is outside the tap
    // target.
    Column(
        modifier = modifier
            .padding(16.dp)
            .clickable(onClick = onBackClick)
            .testTag("button_french_withdrawal_back"),
    ) {
        Icon(
            painter = painterResource(LocalIcons.current.back),
            contentDescription = null,
            tint = LocalColorPalette.current.iconPrimary,
        )
    }
}

@Composable
private fun WithdrawalDetails() {
    // Each text block uses the same color and style, and the bullets sit between the header and
    // the closing text.
    Column {
        Text(
            text = stringResource(R.string.french_withdrawal_message_body),
            color = LocalColorPalette.current.textPrimary,
            style = LocalContentColor.current.bodyMedium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(R.string.french_withdrawal_bullet_header),
            color = LocalColorPalette.current.textPrimary,
            style = LocalContentColor.current.bodyMedium,
        )
        BulletPoint(text = stringResource(R.string.french_withdrawal_bullet_one))
        BulletPoint(text = stringResource(R.string.french_withdrawal_bullet_two))
        Text(
            text = stringResource(R.string.french_withdrawal_bottom_text),
            color = LocalColorPalette.current.textPrimary,
            style = LocalContentColor.current.bodyMedium,
        )
    }
}

/**
 * The opt-in is needed because testTagsAsResourceId is an experimental semantics property.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun FrenchWithdrawalScreen(
    onBackClick: () -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // testTagsAsResourceId lets testing tools outside Compose, such as UI Automator, find the back
    // button's test tag as a resource id, and statusBarsPadding keeps the content below the status
    // bar.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background)
            .semantics { testTagsAsResourceId = true }
            .statusBarsPadding(),
        horizontalAlignment = Alignment.Start,
    ) {
        FrenchWithdrawalBackButton(onBackClick = onBackClick)
        // The Scaffold comes after the back button, so it is laid out in the height left below the
        // button.
        ContinueButton(onClick = onContinueClick)
    }
}
