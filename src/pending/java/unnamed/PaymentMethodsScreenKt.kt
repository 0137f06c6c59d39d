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

@Composable
fun ActionBanner(uiState: ViewState, screenInteractions: ScreenInteractions) {
    uiState.bannerState?.let { bannerState ->
        StartKoinHelpers(stringResource(bannerState.message)) { screenInteractions.OnBannerActionClick() }
    }
}

@Composable
fun ErrorSnackbar(uiState: ViewState, screenInteractions: ScreenInteractions) {
    if (uiState.hasError) {
        // OnLoadPageError is handed to the snackbar as its callback and is not called directly
        // here, so it runs only when the snackbar invokes it.
        UnspecifiedParkerCallbackHandler {
            screenInteractions.OnLoadPageError()
        }
    }
}

@Composable
fun SuccessMessage(uiState: ViewState, screenInteractions: ScreenInteractions) {
    if (uiState.isSuccess) {
        val ignoreMessage = stringResource(PaymentStringResources.payments_payment_method_added_successfully)
        // The success message is raised on every composition while isSuccess stays true; the
        // dismiss callback is where the state is expected to be cleared.
        showMessageThenDismiss(ignoreMessage) {
            screenInteractions.OnIgnoreAfterDismiss()
        }
    }
}

@Composable
fun LoadingIndicator(uiState: ViewState) {
    if (uiState.isLoading) {
        // Half-transparent overlay over the whole screen with a centered indicator
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalParkerColors.current.uiBackground.copy(alpha = 0.5f)),
            contentAlignment = Alignment.Center,
        ) { indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Accent) }
    }
}

@Composable
fun PaymentMethodsContent(
    uiState: ViewState,
    screenInteractions: ScreenInteractions,
    enabled: Boolean,
    onBackPressed: () -> Unit,
) {
    // Nothing is laid out until a page response exists; loading, error and banner states still
    // show without it.
    uiState.pageResponse?.let {
        PaymentMethodsLayout(
            uiState = uiState,
            title = it.title,
            subtitle = stringResource(PaymentStringResources.payment_screen_subtitle),
            paymentMethods = it.paymentMethods,
            onButtonTapped = { paymentMethod -> screenInteractions.OnPaymentMethodClicked(paymentMethod) },
            onBackPressed = {
                screenInteractions.OnBackPressed()
                onBackPressed.invoke()
            },
            onCloseTapped = {
                screenInteractions.OnIgnoreAfterDismiss()
                onBackPressed.invoke()
            },
            isFullScreen = uiState.isFullScreen,
            enabled = enabled,
        )
    }
}

@Composable
fun InstallAppSection(
    uiState: ViewState,
    screenInteractions: ScreenInteractions,
    uriHandler: UriHandler,
) {
    uiState.installAppInfo?.let { installAppInfo ->
        InstallAppDialog(
            installAppInfo = installAppInfo,
            onRedirectTapped = { destination ->
                uriHandler.openUri(destination)
                screenInteractions.OnDismissDialog()
            },
            onDismiss = { screenInteractions.OnDismissDialog() },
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
    onButtonTapped: (PaymentMethodItem) -> Unit,
    onBackPressed: () -> Unit,
    onCloseTapped: () -> Unit,
    isFullScreen: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    TopBar(onBackPressed, onCloseTapped, isFullScreen, enabled)
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.Start,
    ) {
        // The two spacers add 48dp of top space under the top bar.
        Spacer(modifier = Modifier.height(32.dp))
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = title,
            modifier = Modifier.testTag("moplist_header"),
            style = LocalParkerTypography.current.titleMedium,
            color = LocalParkerColors.current.textPrimary,
        )
        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = subtitle,
            modifier = Modifier.testTag("moplist_sub_header"),
            style = LocalParkerTypography.current.bodyMedium,
            color = LocalParkerColors.current.textPrimary,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // The list is copied into an immutable list so the list composable receives a stable
        // parameter.
        PaymentMethodsList(
            paymentMethods = paymentMethods.toImmutableList(),
            onButtonTapped = onButtonTapped,
        )

        // Swish is matched case-insensitively with Locale.ROOT, so "Swish", "SWISH" and "swish"
        // all count and a device locale such as Turkish cannot change the lowercasing; entries
        // with a null paymentMethodName never match.
        if (uiState.showSwish &&
            paymentMethods.map { it.paymentMethodName?.lowercase(Locale.ROOT) }
                .contains(PaymentMethodName.SWISH.value.lowercase(Locale.ROOT))
        ) {
            SwishDisclaimer(swishDisclaimerLink = uiState.swishDisclaimerText)
        }
    }
}

@Composable
fun TopBar(
    onBackPressed: () -> Unit,
    onCloseTapped: () -> Unit,
    isFullScreen: Boolean,
    enabled: Boolean = false,
) {
    // The full-screen flow has no back arrow; it offers skip or close instead, which also routes
    // through OnIgnoreAfterDismiss.
    if (!isFullScreen) {
        StartBottomAppBar(
            colors = StartTopBarDefaults.colors(androidx.compose.material3.a.b()),
            title = TopBarConfig.Text(""),
            showBack = true,
            onBack = onBackPressed,
        )
    } else {
        // SkipButton gets a fresh default ViewState rather than the screen's uiState, so its
        // showCloseButton branch follows that default and not the current state.
        SkipButton(
            state = ViewState(),
            enabled = enabled,
            onClick = onCloseTapped,
        )
    }
}

@Composable
fun InstallAppDialog(
    installAppInfo: InstallAppInfo,
    onRedirectTapped: (destination: String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppAlertDialog(
        onClick = {},
        content = {
            StartListView(
                onRedirectTapped = { onRedirectTapped(installAppInfo.getPageReference()) },
                installAppInfo = installAppInfo,
            )
        },
        modifier = modifier,
        dismiss = {
            StartDrawerInfo(
                title = installAppInfo.title,
                onDismiss = onDismiss,
                hidePayDots = installAppInfo.hidePayDots,
            )
        },
        title = { Text(text = installAppInfo.title) },
        text = { Text(text = installAppInfo.description) },
    )
}

@Composable
fun PaymentMethodsList(paymentMethods: ImmutableList<PaymentMethodData>, onButtonTapped: (PaymentMethodItem) -> Unit) {
    val cxt = LocalContext.current
    // The label mapper is rebuilt on every recomposition from the current context.
    val paymentTypeLabelMapper = PaymentTypeLabelMapper(cxt)

    StartContentSurface(
        shape = RoundedCornerShape(8),
        colors = ContentSurfaceDefaults.colors(LocalParkerColors.current.uiSurface),
        elevation = ContentSurfaceDefaults.elevation(0),
    ) {
        StartCircularIndicator(paymentMethods, paymentTypeLabelMapper, onButtonTapped)
    }
}

@Composable
private fun SkipButton(state: ViewState, enabled: Boolean, onClick: () -> Unit) {
    if (!state.showCloseButton) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.weight(1f))
            // The skip action is shown only while enabled is false; when enabled is true the row
            // keeps just the spacer and no button.
            if (!enabled) {
                AdPlacementHelpers(
                    onClick = onClick,
                    modifier = Modifier
                        .padding(top = 8.dp, end = 8.dp)
                        .testTag("moplist_skip_button"),
                )
            }
        }
    } else {
        // With the close button shown, both back and close on the step bar run the same onClick.
        StepTopBar(5, 5, Modifier.fillMaxWidth(), onClick, onClick, showClose = true)
    }
}

@Composable
private fun SwishDisclaimer(swishDisclaimerLink: String) {
    Column {
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(PaymentStringResources.swish_adyen_disclaimer, swishDisclaimerLink),
            style = LocalParkerTypography.current.bodySmall,
        )
    }
}

@Composable
fun ScreenContent(uiState: ViewState, screenInteractions: ScreenInteractions, enabled: Boolean, onBackPressed: () -> Unit) {
    val uriHandler = LocalUriHandler.current

    // System back runs the same two steps as the top bar back arrow.
    BackHandler {
        screenInteractions.OnBackPressed()
        onBackPressed.invoke()
    }
    Column(
        modifier = Modifier
            .background(color = LocalParkerColors.current.uiBackground)
            .systemBarsPadding(),
    ) {
        ScreenScaffold {
            PaymentMethodsContent(
                uiState = uiState, screenInteractions = screenInteractions, enabled = enabled, onBackPressed = onBackPressed
            )
            // Order inside the scaffold sets the stacking: the loading overlay is drawn over the
            // content, and the banner, messages and dialog come after it.
            LoadingIndicator(uiState = uiState)
            ActionBanner(uiState = uiState, screenInteractions = screenInteractions)
            ErrorSnackbar(uiState = uiState, screenInteractions = screenInteractions)
            SuccessMessage(uiState = uiState, screenInteractions = screenInteractions)
            InstallAppSection(uiState = uiState, screenInteractions = screenInteractions, uriHandler = uriHandler)
        }
    }
}
