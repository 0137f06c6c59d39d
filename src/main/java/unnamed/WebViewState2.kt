/*
 * Compose state holder for one WebView. Content, loading state, error, URL, message, history and
 * title are snapshot state, so composables reading them recompose when they change. savedViewState
 * is a plain Bundle field, and writing it triggers no recomposition.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.accompanist.web.WebContent

/**
 * A state holder for the WebView.
 */
@Deprecated(
    "\naccompanist/web is deprecated and the API is no longer maintained. \nWe recommend forking the implementation and customising it to your needs. \nFor more information please visit https://google.github.io/accompanist/web\n"
)
class WebViewState2(webContent: WebContent) {
    internal var webContent by mutableStateOf(webContent)

    /**
     * Whether the WebView is currently loading data or has finished loading.
     */
    var loadingState by mutableStateOf<WebLoadingState>(WebLoadingState.Finished)
        /**
         * The setter is module-internal, so outside code can only read the loading state.
         */
        internal set

    val errorState = mutableStateOf<WebViewError?>(null)

    var savedViewState: Bundle? = null

    val currentUrl = mutableStateOf<String?>(null)

    val errorMessage = mutableStateOf<String?>(null)

    /**
     * Snapshot list: adding or removing entries recomposes its readers.
     */
    val navigationHistory = mutableStateListOf<WebViewError>()

    val pageTitle = mutableStateOf<String?>(null)
}
