/*
 * Builds the consent screen for the withdrawal terms in Compose: WithdrawalContent stacks a back
 * button above AgreeButtons, whose Scaffold shows the explanatory body and puts the agree and
 * not-agree buttons in its bottom bar. The body is a fixed sequence of string resources, and
 * TextItem draws each bullet line as a check icon beside text. Colors and typography come from
 * composition locals, so the screen follows the surrounding theme.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

@Composable
fun TextItem(
    string: String,
    modifier: Modifier = Modifier
) {
    // Top alignment keeps the icon level with the first line when the text wraps.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth()
    ) {
        BulletCheckIcon()
        Text(
            modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
            text = string,
            style = LocalAppTypography.current.bodyMedium
        )
    }
}

@Composable
private fun BulletCheckIcon() {
    // A null content description marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(id = R.drawable.ic_bullet_check), contentDescription = null, tint = LocalColorPalette.current.iconTint
    )
}

@Composable
fun TermsConditionsIcon() {
    Icon(
        painterResource(id = R.drawable.ic_terms_conditions), null, tint = LocalColorPalette.current.iconTint
    )
}

@Composable
fun AgreeButtons(
    onNotAgreeClicked: () -> Unit,
    onAgreeClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        bottomBar = {
            TermsButtonRow(onNotAgreeClicked, onAgreeClicked).invoke(currentComposer, 0)
        },
    ) {
        WithdrawalBody()
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WithdrawalContent(
    onBackClicked: () -> Unit,
    onNotAgreeClicked: () -> Unit,
    onAgreeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColorPalette.current.backgroundPrimary)
            .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
            .statusBarsPadding()
    ) {
        // The back button comes first, so it sits above the Scaffold in the column.
        FrenchWithdrawalBackButton(onBackClicked = onBackClicked)
        AgreeButtons(
            onNotAgreeClicked = onNotAgreeClicked,
            onAgreeClicked = onAgreeClicked
        )
    }
}

@Composable
private fun FrenchWithdrawalBackButton(
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .clickable(onClick = onBackClicked)
            .testTag("button_french_withdrawal_back")
    ) {
        Icon(
            painter = painterResource(id = LocalIcons.current.back),
            contentDescription = null,
            tint = LocalColorPalette.current.iconTint
        )
    }
}

@Composable
fun WithdrawalBody() {
    Column(modifier = Modifier) {
        Text(
            text = stringResource(id = R.string.french_withdrawal_message_body),
            color = LocalColorPalette.current.contentPrimary,
            style = LocalAppTypography.current.bodyMedium
        )
        // The spacer separates the opening message from the bullet header.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(id = R.string.french_withdrawal_bullet_header),
            color = LocalColorPalette.current.contentPrimary,
            style = LocalAppTypography.current.bodyMedium
        )
        // Each bullet gets its own check icon through TextItem.
        TextItem(string = stringResource(id = R.string.french_withdrawal_bullet_one))
        TextItem(string = stringResource(id = R.string.french_withdrawal_bullet_two))
        Text(
            text = stringResource(id = R.string.french_withdrawal_bottom_text),
            color = LocalColorPalette.current.contentPrimary,
            style = LocalAppTypography.current.bodyMedium
        )
    }
}
