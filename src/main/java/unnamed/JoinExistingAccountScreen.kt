/*
 * Builds the Join Existing Account screen. JoinExistingAccountScreen wraps a Scaffold whose top
 * bar and the system back both call onBackClick, and passes the state's join request and loading
 * flag to JoinExistingAccountHeader. The header lays out a scrollable column: first the title
 * block from JoinExistingAccountText, then either a loading indicator or the action buttons from
 * JoinExistingAccountContent. The request decides two things: its title replaces the default
 * title, and whether it is present decides if the send-request button is shown.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

/**
 *  Action buttons of the Join Existing Account screen.
 */
@Composable
internal fun JoinExistingAccountContent(
    accountRequest: CorporateExistingAccountFirstStepScreenState.JoinAccountRequest?,
    onPrimaryClick: (CorporateExistingAccountFirstStepScreenState.JoinAccountRequest) -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Buttons are spaced with the same content spacing as the outer columns; the bare Modifier
    // adds no layout of its own.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
    ) {
        // With no request the send-request button is left out, because its callback must be given
        // a non-null request. Its click lambda captures the smart-cast request, so a click sends
        // the request that was current at composition.
        if (accountRequest != null) {
            PrimaryButton(
                text = stringResource(R.string.join_existing_account_send_request_cta),
                onClick = { onPrimaryClick(accountRequest) },
                modifier = Modifier.padding(horizontal = Dimens.contentSpacing),
                // (The button's line limit, LocalDimensions.current.buttonMaxLines, is no parameter of the rally
                // PrimaryButton.)
            )
        }
        // The contact-me button is shown whether or not a request exists, so the screen always
        // offers at least one action once loading ends.
        SecondaryButton(
            text = stringResource(R.string.join_existing_account_contact_me_cta),
            onClick = onSecondaryClick,
            modifier = Modifier.padding(horizontal = Dimens.contentSpacing)
        )
    }
}

/**
 * Entry composable: it reads only joinAccountRequest and isLoading from the state and forwards the
 * click callbacks unchanged.
 */
@Composable
internal fun JoinExistingAccountScreen(
    state: CorporateExistingAccountFirstStepScreenState,
    onBackClick: () -> Unit,
    onPrimaryClick: (CorporateExistingAccountFirstStepScreenState.JoinAccountRequest) -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Sends the system back gesture to the same onBackClick as the top bar's back, so both exits
    // behave alike.
    BackHandler(onBack = onBackClick)
    Scaffold(
        topBar = { TopBar(onBack = onBackClick) },
    ) { paddingValues ->
        JoinExistingAccountHeader(
            paddingValues = paddingValues,
            accountRequest = state.joinAccountRequest,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            isLoading = state.isLoading,
        )
    }
}

@Composable
internal fun JoinExistingAccountHeader(
    paddingValues: PaddingValues,
    accountRequest: CorporateExistingAccountFirstStepScreenState.JoinAccountRequest?,
    onPrimaryClick: (CorporateExistingAccountFirstStepScreenState.JoinAccountRequest) -> Unit,
    onSecondaryClick: () -> Unit,
    isLoading: Boolean,
) {
    // The Scaffold padding is applied first so content starts below the top bar; verticalScroll
    // lets the title, image and buttons scroll when they are taller than the window.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
    ) {
        // When the request is null, or gives no title, the default join title string is used; a
        // request titled "X" shows "X".
        JoinExistingAccountText(title = accountRequest?.title ?: stringResource(R.string.join_existing_account_title))
        if (isLoading) {
            // While loading, the indicator takes the place of the buttons, so no action can be
            // clicked until the state stops loading.
            LoadingIndicator(modifier = Modifier.weight(1f))
        } else {
            JoinExistingAccountContent(
                accountRequest = accountRequest,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}

/**
 * Title block: image, heading and description. The window size class is worked out from the
 * configuration's screen width and height in dp.
 */
@Composable
internal fun JoinExistingAccountText(title: String) {
    // (The window's size class as the invoice delivery title computes it: from the window's width and height in dp.)
    val windowSizeClass = LocalConfiguration.current.let { WindowSizeClass.compute(it.screenWidthDp.toFloat(), it.screenHeightDp.toFloat()) }
    // The outer column adds no padding; the inner column adds horizontal and top padding and uses
    // smaller spacing between its items.
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentSpacing)
                .padding(top = Dimens.spaceM),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceS)
        ) {
            // A fixed 120dp illustration from the current icon set, scaled to fit; with a null
            // contentDescription screen readers skip it.
            Image(
                // (The header's size and image, Dimens.iconSize and LocalImages' headerImage, are declared nowhere: the
                // icon set's business illustration at 120dp.)
                modifier = Modifier.size(120.dp),
                painter = painterResource(id = LocalRallyIcons.current.upsellB2bIllustration),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            // The title is marked as a heading for accessibility navigation.
            Text(
                // On wide windows the title keeps a fixed width
                modifier = Modifier.run {
                    // For example, a compact or medium width class gives a full-width title, while
                    // an EXPANDED width class caps it at 280dp.
                    if (windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.EXPANDED) {
                        fillMaxWidth()
                    } else {
                        width(280.dp)
                    }
                }.semantics { heading() },
                text = title,
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.titleMedium,
            )
            // The description is always the fixed string, shown in the secondary text colour under
            // the title.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.join_existing_account_description),
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}
