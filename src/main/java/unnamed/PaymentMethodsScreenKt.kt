/*
 * Builds the payment-methods screen in Compose from a single ViewState. ScreenContent registers
 * the system back handler and places, inside a scaffold, the page content, then a loading overlay,
 * then an error banner. The page content appears only once pageResponse is non-null.
 * PaymentMethodsLayout then stacks a top bar, a title, a subtitle and a card holding the method
 * list. User actions go back through ScreenInteractions: a tapped method becomes a ButtonAction,
 * while back and close each report their own event and then run the caller's onBackPressed.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.payments.paymentmethods.start.ui.states.ViewState
import net.quarotro.android.payments.repo.paymentmethods.models.PaymentMethodData
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator
import java.util.Locale
import androidx.compose.material3.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TopAppBarDefaults
import net.quarotro.android.payments.paymentmethods.start.interactions.ButtonAction


/**
 * Draws nothing while uiState.error is null; otherwise shows the error's message resource as a
 * button whose tap reports onDismissError to the interactions.
 */
@Composable
fun ActionBanner(uiState: ViewState, screenInteractions: ScreenInteractions) {
    uiState.error?.let { bannerState ->
        MessageButton(stringResource(bannerState.message), onClick = { screenInteractions.onDismissError() })
    }
}

/**
 * Draws nothing unless isLoading is true; otherwise fills the whole area with the background
 * colour at 50% alpha and centres a large accent indicator.
 */
@Composable
fun LoadingIndicator(uiState: ViewState) {
    if (uiState.isLoading) {
        // Half-transparent overlay over the whole screen with a centered indicator
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColorPalette.current.background.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center,
        ) { indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Accent) }
    }
}

/**
 * With a null pageResponse nothing is drawn, so until a response arrives only the loader or banner
 * can appear.
 */
@Composable
fun PaymentMethodsContent(
    uiState: ViewState,
    screenInteractions: ScreenInteractions,
    enabled: Boolean,
    onBackPressed: () -> Unit,
) {
    uiState.pageResponse?.let {
        PaymentMethodsLayout(
            uiState = uiState,
            title = it.title,
            subtitle = stringResource(PaymentStringResources.payment_screen_subtitle),
            paymentMethods = it.paymentMethods,
            onButtonTapped = { paymentMethod -> screenInteractions.onButtonTapped(ButtonAction(PaymentMethodName.fromValue(paymentMethod.paymentMethodName), paymentMethod.title, paymentMethod.action)) },
            onBackPressed = {
                screenInteractions.onBackTapped()
                onBackPressed.invoke()
            },
            onCloseTapped = {
                screenInteractions.onCloseButtonTapped()
                onBackPressed.invoke()
            },
            isFullScreen = uiState.isFromRegFlow,
            enabled = enabled,
        )
    }
}


@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PaymentMethodsLayout(
    uiState: ViewState,
    title: String,
    subtitle: String,
    paymentMethods: List<PaymentMethodData>,
    onButtonTapped: (PaymentMethodData) -> Unit,
    onBackPressed: () -> Unit,
    onCloseTapped: () -> Unit,
    isFullScreen: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // TopBar is emitted outside the Column, so its position relative to the Column is set by the
    // parent layout, not by this Column.
    TopBar(onBackPressed, onCloseTapped, isFullScreen, enabled)
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.Start,
    ) {
        // Together with the next spacer this leaves 48dp above the title.
        Spacer(modifier = Modifier.height(32.dp))
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = title,
            modifier = Modifier.testTag("moplist_header"),
            style = LocalAppTypography.current.titleMedium,
            color = LocalColorPalette.current.textPrimary,
        )
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = subtitle,
            modifier = Modifier.testTag("moplist_sub_header"),
            style = LocalAppTypography.current.bodyMedium,
            color = LocalColorPalette.current.textPrimary,
        )
        Spacer(modifier = Modifier.height(24.dp))

        PaymentMethodsList(
            paymentMethods = paymentMethods.toImmutableList(),
            onButtonTapped = onButtonTapped,
        )

        // The Swish disclaimer waits in PaymentMethodsScreenKt.2.kt (swishDisclaimerText has no source).
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun TopBar(
    onBackPressed: () -> Unit,
    onCloseTapped: () -> Unit,
    isFullScreen: Boolean,
    enabled: Boolean = false,
) {
    // Only outside full-screen mode is a bar shown.
    if (!isFullScreen) {
        // Named arguments select a different TopBar overload, which draws a bar with a back arrow
        // and a pinned scroll behaviour that calls onBackPressed.
        TopBar(
            scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
            config = TopBarConfig.Text(""),
            showBackArrow = true,
            onBackClick = onBackPressed,
        )
    }
    // The full-screen branch (SkipButton) waits in PaymentMethodsScreenKt.2.kt.
}


@Composable
fun PaymentMethodsList(paymentMethods: ImmutableList<PaymentMethodData>, onButtonTapped: (PaymentMethodData) -> Unit) {
    val cxt = LocalContext.current
    // Created from the current Context on each composition and passed, with the list and the tap
    // callback, to PaymentMethodListContent.
    val paymentTypeLabelMapper = PaymentTypeLabelMapper(cxt)

    Card(
        shape = RoundedCornerShape(8),
        colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.surfaceSecondary),
        elevation = CardDefaults.cardElevation(0.dp),
    ) {
        // PaymentMethodListContent returns a function that is called right away with the Card's
        // content scope as this, so its rows are laid out inside the card.
        PaymentMethodListContent(paymentMethods, paymentTypeLabelMapper, onButtonTapped)(this)
    }
}



@Composable
fun ScreenContent(uiState: ViewState, screenInteractions: ScreenInteractions, enabled: Boolean, onBackPressed: () -> Unit) {
    // Handles system back the same way as the top-bar arrow: it reports onBackTapped and then runs
    // onBackPressed.
    BackHandler {
        screenInteractions.onBackTapped()
        onBackPressed.invoke()
    }
    Column(
        modifier = Modifier
            .background(color = LocalColorPalette.current.background)
            .systemBarsPadding(),
    ) {
        // The scaffold's padding argument is ignored.
        RallyScaffold { _ ->
            PaymentMethodsContent(
                uiState = uiState, screenInteractions = screenInteractions, enabled = enabled, onBackPressed = onBackPressed
            )
            // Emitted after the content and before the banner; this order is the order in which
            // they are placed inside the scaffold.
            LoadingIndicator(uiState = uiState)
            ActionBanner(uiState = uiState, screenInteractions = screenInteractions)
            // ErrorSnackbar, SuccessMessage and InstallAppSection wait in PaymentMethodsScreenKt.2.kt.
        }
    }
}
