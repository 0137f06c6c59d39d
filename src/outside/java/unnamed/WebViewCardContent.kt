/*
 * Hosts an Android WebView inside a column padded 16 dp at the sides and by the given top inset.
 * It creates the view through a remembered factory and configures it through an update object
 * rebuilt from its inputs. A loading indicator is shown while status is LOADING, and an error
 * dialog with a retry callback when showRetry is true.
 */
package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import net.quarotro.android.payments.paymentmethods.webcardview.WebViewStatus
import net.quarotro.android.payments.paymentmethods.webcardview.ui.WebCardViewUi

@Composable
fun WebViewCardContent(
    paddingValues: PaddingValues,
    status: WebViewStatus?,
    showRetry: Boolean,
    onRetryClicked: () -> Unit,
    url: String,
    chromeClient: WebChromeClient,
    webViewClient: WebViewClient,
    jsBridgeChannel: BridgeChannel
) {
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = paddingValues.calculateTopPadding(), end = 16.dp)
    ) {
        // The factory is remembered with no keys, so AndroidView gets the same factory on every
        // recomposition.
        val webViewFactory = remember {
            WebViewFactory()
        }

        // A new initializer is built whenever status, url, either client or the bridge channel
        // changes. AndroidView then receives a new update that applies those values to the
        // existing WebView.
        val webViewInitializer = remember(
            status,
            url,
            chromeClient,
            webViewClient,
            jsBridgeChannel
        ) {
            WebViewInitializer(
                status = status,
                url = url,
                webChromeClient = chromeClient,
                webViewClient = webViewClient,
                jsBridgeChannel = jsBridgeChannel
            )
        }

        AndroidView(
            factory = webViewFactory,
            update = webViewInitializer
        )
    }

    // The indicator and the dialog are emitted after the padded Column, outside its padding, and
    // both checks are independent, so both can show at once.
    if (status == WebViewStatus.LOADING)
        WebCardViewUi.LoadingIndicator()

    if (showRetry)
        WebCardViewUi.ErrorDialog(onRetryClicked)
}
