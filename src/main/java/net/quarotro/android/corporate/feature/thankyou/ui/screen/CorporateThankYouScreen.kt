/*
 * Renders a thank-you screen: a header with title and subtitle, a divider, and a contact block
 * whose phone button passes a number to the caller's dial callback, with a close action pinned in
 * the bottom bar. Screen state flows down from the top-level composable to each section. The
 * scroll state lives in the inner composable, which reports whether more content lies below. That
 * flag is stored at the top level and decides whether a divider shows above the close button. The
 * system back press and the close button both call the same dismiss callback.
 */
package net.quarotro.android.corporate.feature.thankyou.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider as Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.TextButton
import unnamed.Dimens
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.CorporateThankYouScreenState
import unnamed.R
import unnamed.TopBar

/**
 * The scroll flag is held here because the bottom bar and the body are separate Scaffold slots,
 * and only this common parent can pass a value from one to the other.
 */
@Composable
fun CorporateThankYouScreen(
    state: CorporateThankYouScreenState,
    onDismissClick: () -> Unit,
    onDialNumberClick: (String) -> Unit
    ) {
    // Starts false, so the divider stays hidden until the body reports that it can scroll further.
    var canScrollForward by remember { mutableStateOf(false) }

    // Back dismisses exactly as the close button does, so both exits run the same caller logic.
    BackHandler(onBack = onDismissClick)

    Scaffold(
        topBar = {
            TopBar {  }
        },
        bottomBar = {
            AnimatedCloseButton(
                onClick = onDismissClick,
                visible = !state.isLoading && canScrollForward,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    ) { innerPadding ->
        CorporateThankYouScreenInternal(
            paddingValues = innerPadding,
            state = state,
            onDialNumberClick = onDialNumberClick,
            onCanScrollForwardChange = { canScrollForward = it },
        )
    }
}

@Composable
private fun CorporateThankYouScreenInternal(
    paddingValues: PaddingValues,
    state: CorporateThankYouScreenState,
    onDialNumberClick: (String) -> Unit,
    onCanScrollForwardChange: (Boolean) -> Unit,
) {
    val scrollState = rememberScrollState()
    // derivedStateOf lets this read, and the effect below, change only when the boolean flips, not
    // on every scrolled pixel: scrolling from 0 to 200 of a 500 maximum keeps it true, and
    // reaching 500 makes it false.
    val canScrollForward by remember { derivedStateOf { scrollState.canScrollForward } }
    // The effect reads the latest callback through this, so a new lambda on recomposition does not
    // restart the effect or report a stale value.
    val currentOnCanScrollForwardChange by rememberUpdatedState(onCanScrollForwardChange)

    // Reports scroll changes to the caller, which shows the divider above the close button.
    LaunchedEffect(canScrollForward) {
        currentOnCanScrollForwardChange(canScrollForward)
    }

    // When the state is loading, nothing is composed. The scroll state then has no content, so
    // canScrollForward falls back to false.
    Crossfade(
        targetState = !state.isLoading,
    ) { visible ->
        if (visible) {
            // The scroll state is created outside the Crossfade, so the same object is used each
            // time the content is shown.
            ThankYouContent(
                paddingValues = paddingValues,
                scrollState = scrollState,
                state = state,
                onDialNumberClick = onDialNumberClick,
            )
        }
    }
}

@Composable
private fun ThankYouContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    state: CorporateThankYouScreenState,
    onDialNumberClick: (String) -> Unit,
) {
    // Padding is applied before verticalScroll, so the Scaffold's insets sit outside the scrolled
    // area rather than scrolling with the content.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceL),
    ) {
        ThankYouHeader(
            title = state.screenTitle,
            subtitle = state.screenSubTitle,
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spaceM),
        )
        ContactInfo(
            state = state,
            onDialNumberClick = onDialNumberClick,
        )
        // Along with the spaceL gap that spacedBy puts before it, this leaves spaceL plus spaceM
        // below the contact block at the end of the scroll.
        Spacer(modifier = Modifier.height(Dimens.spaceM))
    }
}

@Composable
private fun ContactInfo(
    state: CorporateThankYouScreenState,
    onDialNumberClick: (String) -> Unit ) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spaceM),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS),
    ) {
        Text(
            text = state.contentTitle,
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.titleSmall,
            color = LocalColorPalette.current.textPrimary,
        )
        Text(
            text = state.contentSubTitle,
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textSecondary,
        )
        // With spacedBy(spaceS) on both sides, this spacer leaves three spaceS units between the
        // subtitle and the button.
        Spacer(modifier = Modifier.height(Dimens.spaceS))
        CallCustomerCareButton(
            // The button shows `number` and dials `label`: the shown text is the display number, the
            // dialled one the phone number.
            label = state.phoneNumber,
            number = state.displayPhoneNumber,
            onDialNumberClick = onDialNumberClick,
        )
    }
}

/**
 * Whatever is passed as label is what reaches the dial callback; number is only displayed.
 */
@Composable
private fun CallCustomerCareButton(
    label: String,
    number: String,
    onDialNumberClick: (String) -> Unit) {
    // Used as the click label, so accessibility services announce this text as the button's
    // action.
    val contentDescription = stringResource(R.string.call_customer_care_content_description)

    // The clickable modifier and the button's onClick call the same dial action with the same
    // value, whichever one handles the tap.
    BorderedButton(
        text = number,
        modifier = Modifier.clickable(
            enabled = true,
            onClickLabel = contentDescription,
            onClick = { onDialNumberClick(label) },
        ),
        // The button takes the tap itself (its own click comes before the modifier's), so the dial is its onClick
        // too.
        onClick = { onDialNumberClick(label) },
        icon = LocalIcons.current.phone,
    )
}

@Composable
private fun AnimatedCloseButton(
    onClick: () -> Unit,
    visible: Boolean,
    modifier: Modifier,
) {
    // The TextButton is always composed; only the divider above it depends on visible.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS),
    ) {
        // AnimatedVisibility with default transitions animates the divider in and out, so the
        // bottom bar's height changes along with it.
        AnimatedVisibility(
            visible = visible,
        ) {
            Divider(modifier = Modifier.fillMaxWidth())
        }
        TextButton(
            text = stringResource(R.string.close_cta),
            modifier = Modifier.padding(horizontal = Dimens.spaceM),
            onClick = onClick,
        )
    }
}

/**
 * The title and subtitle are drawn as plain text with no formatting.
 */
@Composable
private fun ThankYouHeader(
    title: String,
    subtitle: String,
) {
    // The window size class (for the title's width) waits in CorporateThankYouScreen.2.kt.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spaceM)
            .padding(top = Dimens.spaceL),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS),
    ) {
        // The illustration and the medium-width title wait in CorporateThankYouScreen.2.kt.
        val titleModifier = Modifier.fillMaxWidth()
        // Heading semantics let screen readers jump straight to the title.
        Text(
            text = title,
            modifier = titleModifier.semantics { heading() },
            style = LocalAppTypography.current.titleMedium,
            color = LocalColorPalette.current.textPrimary,
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = subtitle,
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textSecondary,
        )
    }
}
