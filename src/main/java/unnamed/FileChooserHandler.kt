package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.Flow

/**
 * The chatbot web view's file chooser as its chrome client and the chatbot page share it: the client asks for files
 * (the accepted types and whether several may be picked) and leaves the callback that hands the picked files back to
 * the web view; the page opens the document picker for each request and delivers what was picked.
 */
interface FileChooserHandler {
    fun deliverUris(uris: List<Uri>)

    fun setCallback(onUris: FileChooserCallback)

    fun clearCallback()

    fun updateAcceptTypes(acceptTypes: List<String>, isMultiple: Boolean)

    fun getUriFlow(): Flow<FileChooserRequest>
}

/** Receives the picked files (a list of Uri, empty when nothing was picked). */
typealias FileChooserCallback = (List<*>) -> Unit

/**
 * One request of the web view for files: the accepted types and whether several may be picked. Each request is its
 * own (no value equality), so a request like the last one still opens the picker.
 */
class FileChooserRequest(
    val acceptTypes: List<String>,
    val isMultiple: Boolean,
)
