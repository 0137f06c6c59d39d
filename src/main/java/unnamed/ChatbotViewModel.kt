package unnamed

import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.quarotro.android.ai.chatbot.ChatbotImpl
import net.quarotro.android.ai.chatbot.ChatbotMetadata
import net.quarotro.android.ai.chatbot.ChatbotState
import net.quarotro.android.ai.chatbot.setupWebView

/**
 * The chatbot page's view model: the chat's state (its metadata and page once loaded), the web view's setup for the
 * loaded chat, and the chat's file requests, which the page answers with the document picker.
 */
class ChatbotViewModel(
    @JvmField val chatbot: ChatbotImpl,
) : ViewModel() {

    val uiState: Flow<ChatbotState> = chatbot.chatbotState

    private val fileChooser: FileChooserHandler = chatbot.chatbotProvider.fileChooserHandler

    /** Each file request of the chat, as the picker to open (several files or one) with the accepted types. */
    val events: Flow<ChatbotEvent> = fileChooser.getUriFlow().map { request ->
        if (request.isMultiple) {
            ChatbotEvent.LaunchFileChooser(request.acceptTypes.toTypedArray())
        } else {
            ChatbotEvent.LaunchSingleFileChooser(request.acceptTypes.toTypedArray())
        }
    }

    fun setupWebView(webView: WebView, metadata: ChatbotMetadata) {
        setupWebView(this, webView, metadata)
    }

    fun receiveFileChooserResult(uris: List<Uri>) {
        fileChooser.deliverUris(uris)
    }

    /** A cancelled pick (null) goes back as no files. */
    fun receiveSingleFileChooserResult(uri: Uri?) {
        fileChooser.deliverUris(uri?.let { listOf(it) } ?: emptyList())
    }

    fun retry() {
        chatbot.refreshSignal.value = Unit
    }
}
