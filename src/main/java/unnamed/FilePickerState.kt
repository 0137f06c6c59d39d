/*
 * Holds a file-chooser request and the callback that receives picked URIs. updateAcceptTypes
 * publishes a request into a state flow, and getUriFlow hands out a view that skips nulls, so
 * clearCallback's reset is never emitted to collectors. deliverUris reaches the receiver only if
 * setCallback ran first and clearCallback has not run since; otherwise the URIs are dropped.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

class FilePickerState : FileChooserHandler {
    /**
     * Volatile so a callback set on one thread is seen by deliverUris on another.
     */
    @Volatile
    private var callback: ValueCallbackListAdapter? = null
    private val _uriFlow = MutableStateFlow<FileChooserRequest?>(null)
    private val uriFlow: Flow<FileChooserRequest> = _uriFlow.filterNotNull()

    override fun deliverUris(uris: List<Uri>) {
        callback?.onReceiveValue(uris)
    }

    override fun setCallback(onUris: FileChooserCallback) {
        callback = ValueCallbackListAdapter(onUris)
    }

    override fun clearCallback() {
        callback = null
        _uriFlow.update { null }
    }

    override fun updateAcceptTypes(acceptTypes: List<String>, isMultiple: Boolean) {
        _uriFlow.update { FileChooserRequest(acceptTypes, isMultiple) }
    }

    override fun getUriFlow() = uriFlow
}
