/*
 * Renders the help screen: HelpScreen collects the ViewModel's state and passes it to
 * HelpScreenContent, which draws a scaffold with a close button in the top bar. The body shows a
 * WebView for Success, a centred progress indicator for Loading and nothing for Error.
 * HelpScreenWithClose only forwards its arguments.
 */
package net.quarotro.android.mvp.activities

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.indicator
import androidx.compose.ui.platform.testTag

@Composable
fun HelpScreenWithClose(modifier: Modifier, close: () -> Unit) {
    HelpScreen(
        modifier = modifier,
        onClose = close
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HelpScreenContent(
    state: HelpState,
    close: () -> Unit,
    modifier: Modifier
) {
    // Exits the top bar until it is collapsed, with its state remembered across recompositions.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {},
                scrollBehavior = scrollBehavior,
                navigationIcon = {
                    IconButton(onClick = close) {
                    }
                }
            )
        }
    ) { _ ->
        when (state) {
            is HelpState.Success -> {
                HelpWebView(
                    url = state.url
                )
            }

            HelpState.Loading -> {
                HelpLoadingScreen()
            }

            else -> Unit
        }
    }
}

@Composable
fun HelpScreen(
    modifier: Modifier = Modifier,
    viewModel: HelpActivityViewModel = hiltViewModel(),
    onClose: () -> Unit,
) {
    // Collects the flow only while the lifecycle is at least STARTED, recomposing on each new
    // state.
    val state by viewModel.state.collectAsStateWithLifecycle()

    HelpScreenContent(
        state = state,
        close = onClose,
        modifier = modifier
    )
}

@Composable
fun HelpLoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        indicator(color = IndicatorColor.Accent)
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HelpWebView(
    url: String,
    modifier: Modifier = Modifier
) {
    // factory builds the WebView once; update loads the url into it after creation and again on
    // recompositions that pass a new url.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // JavaScript is turned on for the loaded page; the annotation above silences the
                // lint warning about it.
                settings.javaScriptEnabled = true
            }
        },
        modifier = Modifier
            .testTag("help_webview")
            .fillMaxSize()
            .then(modifier),
        update = { view ->
            view.loadUrl(url)
        }
    )
}
