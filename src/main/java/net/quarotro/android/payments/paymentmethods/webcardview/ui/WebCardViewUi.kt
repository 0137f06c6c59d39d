/*
 * Shows a card-entry web form inside a WebView, framed by a top bar, an optional info banner and
 * an optional title header. WebCardViewScreen collects the view model's state and shows either a
 * full-screen loading indicator or WebCardViewContent. WebCardViewContent puts the WebCardViewPage
 * top section above the WebView. The WebView is removed while the status is ERROR and built again
 * once the status leaves ERROR. Its Chrome and page clients are objects the view model owns, so
 * page callbacks go to the view model and not to these composables.
 */
package net.quarotro.android.payments.paymentmethods.webcardview.ui

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.payments.core.PaymentMethodType
import net.quarotro.android.payments.paymentmethods.webcardview.InfoBanner
import net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel
import net.quarotro.android.payments.paymentmethods.webcardview.WebViewState
import net.quarotro.android.payments.paymentmethods.webcardview.WebViewStatus
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.indicator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.systemBarsPadding
import unnamed.RallyScaffold
import unnamed.InfoBanner
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.MessageButton
import unnamed.R
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.nullablePainterResource

/**
 * Draws the header row with the title first and the payment method's icon after it.
 */
@Composable
fun HeaderSection(
    title: String,
    @DrawableRes iconRes: Int?,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // weight(1f) gives the text all the width the icon leaves, so a long title wraps instead
        // of pushing the icon out of the row.
        Text(
            text = title,
            modifier = Modifier.weight(1f).padding(end = 4.dp),
            color = LocalColorPalette.current.headerText,
            style = LocalAppTypography.current.titleMedium,
        )
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = nullablePainterResource(iconRes),
            contentDescription = null,
        )
    }
}

/**
 * Tapping the message button is the only way this composable reports a dismissal.
 */
@Composable
fun ErrorDialog(
    onErrorDismissed: () -> Unit,
) {
    MessageButton(
        message = stringResource(R.string.payments_payment_method_not_added),
        onClick = { onErrorDismissed() },
    )
}

@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
) {
    // The box fills the whole area and paints the screen background, so nothing behind the large
    // centered indicator shows through while loading.
    Box(
        modifier = modifier.fillMaxSize().background(LocalColorPalette.current.screenBackground),
        contentAlignment = Alignment.Center,
    ) {
        indicator(
            size = IndicatorSize.LARGE,
            color = IndicatorColor.Accent,
        )
    }
}

/**
 * The lint check is suppressed because the factory enables JavaScript. The Compose UI opt-in is
 * needed for testTagsAsResourceId.
 */
@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebCardViewContent(
    url: String?,
    header: Map<String, String>,
    status: WebViewStatus?,
    title: String?,
    @DrawableRes iconRes: Int?,
    card: InfoBanner?,
    showGeneralErrorMessage: Boolean,
    chromeClient: WebChromeClient?,
    webViewClient: WebViewClient?,
    onErrorDismissed: (() -> Unit)?,
    onBack: (() -> Unit)?,
    onBannerClick: (() -> Unit)?,
) {
    // testTagsAsResourceId exposes the screen's test tags as resource ids to UI automation, and
    // systemBarsPadding keeps the content clear of the status and navigation bars.
    RallyScaffold(
        modifier =
            Modifier
                .semantics(mergeDescendants = false) { testTagsAsResourceId = true }
                .systemBarsPadding(),
        topBar = {
            WebCardViewPage(title, iconRes, card, onBack, onBannerClick)
        },
    ) { paddingValues ->
        Box(
            modifier =
                Modifier
                    .padding(paddingValues),
        ) {
            // In ERROR the AndroidView leaves composition, which drops the WebView and its loaded
            // page. When the status changes again, the factory builds a fresh WebView and loads
            // the url anew.
            if (status != WebViewStatus.ERROR) {
                // The factory runs only when the view first enters composition, and there is no
                // update block. Later changes to url, header or the clients therefore do not reach
                // a WebView that is already showing.
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            settings.javaScriptEnabled = true
                            chromeClient?.let { setWebChromeClient(it) }
                            webViewClient?.let { setWebViewClient(it) }
                            // A null url leaves the WebView blank. The header entries are sent as
                            // extra request headers.
                            url?.let { loadUrl(it, header) }
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // The message is drawn after the WebView in the same Box, so it appears on top of the
            // page.
            if (showGeneralErrorMessage) {
                // Wrapping the nullable callback turns a dismissal with no handler into a no-op.
                ErrorDialog(onErrorDismissed = { onErrorDismissed?.invoke() })
            }
        }
    }
}

@Composable
fun WebCardViewScreen(
    webCardViewModel: WebCardViewModel,
    onError: () -> Unit,
    onSuccess: () -> Unit,
    onBack: (() -> Unit)?,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and
    // resumes from the latest value when the screen returns.
    val uiState by webCardViewModel.uiState.collectAsStateWithLifecycle()
    // The handler is always enabled, so system back is consumed even when onBack is null, and then
    // nothing happens.
    BackHandler {
        onBack?.invoke()
    }
    // Keyed on Unit, so the collector starts once per entry into composition and is cancelled when
    // the screen leaves. Success events emitted while no collector is active are handled by the
    // flow's own buffering rules.
    // The view model of this tree takes the success callback with the form's fetch
    // (webCardViewScreenEffect: the view's tracking, then fetchCreditCardUrl(onSuccess)), not as a flow.
    LaunchedEffect(Unit) {
        webCardViewScreenEffect(webCardViewModel, onSuccess)
    }
    // when is used as a statement here, so any state other than Loading or MainView draws nothing.
    when (val state = uiState) {
        WebViewState.Loading -> LoadingIndicator(Modifier.fillMaxSize())
        is WebViewState.MainView -> {
            // The method name is matched against each entry's id. For example, a name that matches
            // no id falls back to UNKNOWN, and UNKNOWN's iconRes is then shown.
            val paymentMethodType =
                PaymentMethodType.entries.firstOrNull {
                    it.id == state.data?.paymentMethodName
                } ?: PaymentMethodType.UNKNOWN
            // Dismissing the error message calls the same onBack as the top bar, so a dismissal
            // leaves the screen instead of only hiding the message.
            WebCardViewContent(
                url = state.data?.url,
                // WebData of this tree carries no headers: the page's url is loaded without extra headers.
                header = emptyMap(),
                status = state.webViewStatus,
                title = state.data?.title,
                iconRes = paymentMethodType.iconRes,
                card = state.infoBanner,
                showGeneralErrorMessage = state.showGeneralErrorMessage,
                chromeClient = webCardViewModel.chromeClient,
                webViewClient = webCardViewModel.webViewClient,
                onErrorDismissed = { onBack?.invoke() },
                onBack = { onBack?.invoke() },
                // The banner's retry: the status leaves ERROR, so the form's web view is built again and reloads.
                onBannerClick = webCardViewModel::resetToIdle,
            )
            // The effect starts once each time the status enters ERROR, so onError is called once
            // for a single failure.
            if (state.webViewStatus == WebViewStatus.ERROR) {
                LaunchedEffect(Unit) {
                    onError()
                }
            }
        }
    }
}

/**
 * The Material 3 opt-in covers pinnedScrollBehavior and rememberTopAppBarState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WebCardViewPage(
    title: String?,
    @DrawableRes iconRes: Int?,
    card: InfoBanner?,
    onBack: (() -> Unit)?,
    onBannerClick: (() -> Unit)?,
) {
    // The remembered state survives recomposition, and a pinned behavior keeps the bar from
    // collapsing.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())
    Column {
        // The bar always shows the fixed page-title string. The title parameter goes to the header
        // below instead.
        TopBar(
            scrollBehavior,
            config = TopBarConfig.Text(stringResource(R.string.web_card_view_page_title), TopBarMode.Dynamic),
            onBackClick = onBack,
        )
        Column(
            Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 8.dp)
                .wrapContentHeight(),
        ) {
            // The banner appears only when the state carries one. Its text is the plain string of
            // textRes, because the annotated string is reduced back to its text.
            card?.let {
                // The banner's text is InfoBanner's textRes; a tap on it is the banner's click.
                InfoBanner(
                    modifier = Modifier.padding(bottom = 16.dp).clickable { onBannerClick?.invoke() },
                    body = buildAnnotatedString { append(stringResource(it.textRes)) }.text,
                )
            }
            // The header needs a title, so an icon with a null title is never shown.
            title?.let {
                HeaderSection(it, iconRes, Modifier.wrapContentHeight())
            }
            // This spacer is always present, so the section ends with 8dp of space plus 8dp of
            // padding even when it has no banner and no header.
            Spacer(Modifier.height(8.dp))
        }
    }
}
