/*
 * Compose UI for a terms-and-conditions screen: a full-size column with a back button above a body
 * chosen by the state's loading flag. While loading, the body shows DialogContent. Otherwise a
 * Scaffold puts StartParkingScreenRoute, given the not-agree and agree callbacks, in the bottom
 * bar, and TermsContentLambda, given the state and both link callbacks, in the content slot.
 * Callbacks pass unchanged from TermsAndConditionsContent down to these leaves, so the screen
 * keeps no state of its own. Each composable here takes its colours, typography and icons from the
 * theme locals.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun TermsIcon() {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(id = R.drawable.ic_terms_conditions),
        contentDescription = null,
        tint = LocalColorPalette.current.iconTint
    )
}

@Composable
internal fun TermsLinkButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    onLinkClick: () -> Unit
) {
    // Padding comes before clickable in the chain, so the 16dp top gap lies outside the touch
    // target.
    Row(
        modifier = modifier
            .padding(top = 16.dp)
            .clickable { onLinkClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buttonText,
            color = LocalColorPalette.current.contentPrimary,
            fontWeight = FontWeight.Bold,
            style = LocalAppTypography.current.bodyMedium
        )
        Icon(
            painter = painterResource(id = LocalIcons.current.linkIcon),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .padding(start = 4.dp),
            tint = LocalColorPalette.current.contentPrimary
        )
    }
}

@Composable
internal fun TermsBackButton(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit
) {
    // Padding wraps the clickable area here too, so taps in the outer 16dp ring do not trigger
    // onBackClicked.
    Column(
        modifier = modifier
            .padding(16.dp)
            .clickable(onClick = onBackClicked)
            .testTag("button_terms_back")
    ) {
        Icon(
            painter = painterResource(id = LocalIcons.current.back),
            contentDescription = null,
            tint = LocalColorPalette.current.contentPrimary
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun TermsAndConditionsContent(
    state: TermsAndConditionsState,
    onBackClicked: () -> Unit,
    onNotAgreeClicked: () -> Unit,
    onAgreeClicked: () -> Unit,
    onTermsLinkClicked: () -> Unit,
    onPrivacyLinkClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.backgroundPrimary)
            .semantics { testTagsAsResourceId = true }
            .statusBarsPadding()
    ) {
        TermsBackButton(onBackClicked = onBackClicked)
        TermsBody(
            state = state,
            onNotAgreeClicked = onNotAgreeClicked,
            onAgreeClicked = onAgreeClicked,
            onTermsLinkClicked = onTermsLinkClicked,
            onPrivacyLinkClicked = onPrivacyLinkClicked
        )
    }
}

@Composable
internal fun TermsBody(
    state: TermsAndConditionsState,
    onNotAgreeClicked: () -> Unit,
    onAgreeClicked: () -> Unit,
    onTermsLinkClicked: () -> Unit,
    onPrivacyLinkClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While isLoading is true, only DialogContent is composed, so neither the agree buttons nor
    // the links can be tapped until loading ends.
    if (state.isLoading) {
        DialogContent()
    } else {
        // Both slot objects are invoked directly with currentComposer and a changed-flags value of
        // 0; the content slot also forwards the Scaffold's inner padding it.
        Scaffold(
            bottomBar = {
                StartParkingScreenRoute(1, onNotAgreeClicked, onAgreeClicked).invoke(currentComposer, 0)
            },
            content = {
                TermsContentLambda(state, onTermsLinkClicked, onPrivacyLinkClicked).invoke(it, currentComposer, 0)
            }
        )
    }
}
