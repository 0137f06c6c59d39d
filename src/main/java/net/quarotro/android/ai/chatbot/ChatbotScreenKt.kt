/*
 * Renders the chatbot screen from a view-model state flow. ChatbotScreen collects the state, sends
 * view-model events to two document-picker launchers and passes callbacks down to ChatbotContent.
 * ChatbotContent shows a placeholder, an embedded web view or a bare toolbar depending on the
 * state, and asks for a retry once on entry. When a web view is built, its settings are applied
 * and the setup callback runs before the URL loads, so the view model configures the view ahead of
 * the first page.
 */
@file:JvmName("ChatbotScreenKt")

package net.quarotro.android.ai.chatbot

import android.annotation.SuppressLint
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.rally.RallyDarkMode
import unnamed.ChatbotEvent
import unnamed.ChatbotViewModel
import unnamed.ComposeFlavorTheme as QuarotroTheme
import unnamed.Toolbar
import unnamed.insetsPadding

/**
 * Shared frame for every state: it fills the space, insets by 12 dp and centres its content.
 */
@Composable
internal fun ChatbotContainer(
    modifier: Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier
            .fillMaxSize()
            .padding(12.dp),
        Alignment.Center,
        content = content,
    )
}

@Composable
internal fun ChatbotScreen(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ChatbotViewModel = hiltViewModel(),
) {
    // Until the view model emits, the screen shows the Loading placeholder.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle(initialValue = ChatbotState.Loading)
    // The multi-document picker's chosen URIs go straight back to the view model, and the
    // single-document picker below does the same for one URI.
    val fileChooserLauncher = rememberLauncherForActivityResult(
        contract = androidx.activity.result.contract.ActivityResultContracts.OpenMultipleDocuments(),
        onResult = viewModel::receiveFileChooserResult,
    )
    val singleFileChooserLauncher = rememberLauncherForActivityResult(
        contract = androidx.activity.result.contract.ActivityResultContracts.OpenDocument(),
        onResult = viewModel::receiveSingleFileChooserResult,
    )

    // Collection restarts only if the events flow instance changes, and each event opens the
    // matching picker with the input it carries.
    LaunchedEffect(viewModel.events) {
        viewModel.events.collect { event ->
            when (event) {
                is ChatbotEvent.LaunchFileChooser -> fileChooserLauncher.launch(event.input)
                is ChatbotEvent.LaunchSingleFileChooser -> singleFileChooserLauncher.launch(event.input)
            }
        }
    }

    // The setup object is remembered per view model, so the callback stays the same across
    // recompositions. onBack and onBackClick both end in the same back callback.
    ChatbotContent(
        state = uiState,
        onBackClick = onBackClick,
        onWebViewSetup = remember(viewModel) { WebViewSetup(viewModel) },
        onBack = { onBackClick() },
        onRetry = { viewModel.retry() },
        modifier = modifier,
    )
}

@Composable
internal fun ChatbotContent(
    state: ChatbotState,
    onBackClick: () -> Unit,
    onWebViewSetup: (metadata: ChatbotMetadata, webView: WebView) -> Unit,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier,
) {
    QuarotroTheme(darkMode = RallyDarkMode.ALLOWED) {
        // Loaded shows the web view with the close button, Loading shows the placeholder text, and
        // any other state shows only a toolbar with a back action.
        when (state) {
            ChatbotState.Loading -> ChatbotPreview()

            is ChatbotState.Loaded -> ChatbotContainer(modifier = modifier) {
                ChatbotBody(
                    url = state.metadata.url,
                    onBack = onBack,
                    onWebViewCreated = { webView -> onWebViewSetup(state.metadata, webView) },
                )
            }

            else -> ChatbotToolbar(onBackClick = onBackClick)
        }
    }

    // Invoked once when the screen enters the composition, always with the latest callback.
    val currentOnRetry by rememberUpdatedState(onRetry)
    // Keyed on Unit, so later state changes, including a move to Loaded, never trigger another
    // retry.
    LaunchedEffect(Unit) {
        currentOnRetry()
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun ChatbotBody(
    url: String,
    onBack: () -> Unit,
    onWebViewCreated: (WebView) -> Unit,
) {
    // Children stack in order, so the close button is drawn over the web view.
    Box {
        ChatWebView(
            url = url,
            onWebViewCreated = onWebViewCreated,
        )

        BackButton(
            onClick = onBack,
        )
    }
}

@Composable
private fun BackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A full-size layer lets the button sit in the top-end corner whatever the web view's size.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
        IconButton(
            onClick = onClick,
            modifier = modifier
                .padding(top = 8.dp, end = 8.dp),
        ) {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = "Back",
            )
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun ChatWebView(
    url: String,
    onWebViewCreated: (WebView) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The factory builds and configures the WebView once, and the update block then calls loadUrl
    // with the current url.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                with(settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    mediaPlaybackRequiresUserGesture = false
                    allowFileAccess = true
                    javaScriptCanOpenWindowsAutomatically = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }
                // Runs inside the factory after the settings, so the setup callback gets a
                // configured view before update loads any URL.
                onWebViewCreated(this)
            }
        },
        modifier = modifier
            .fillMaxSize()
            .insetsPadding()
            .testTag("chatbot_webview"),
        update = { webview ->
            webview.loadUrl(url)
        },
    )
}

@Preview
@Composable
private fun ChatbotPreview(modifier: Modifier = Modifier) {
    ChatbotContainer(modifier = modifier) {
        Text("Chatbot goes here")
    }
}

@Composable
private fun ChatbotToolbar(
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ChatbotContainer(modifier = modifier) {
        // Fallback for states other than Loading and Loaded: no web view, only a titled toolbar
        // with back.
        Toolbar(
            onBackClick = onBackClick,
            title = { Text("Chatbot") },
        )
    }
}
