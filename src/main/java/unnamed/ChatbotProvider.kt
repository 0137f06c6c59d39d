/*
 * Provides WebView chat support: the nested WebChromeClient passes each file-picking request, and
 * each window close, to one shared FileChooserHandler.
 */
package unnamed

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class ChatbotProvider constructor(
    @JvmField val context: AppContext,
    webViewWrapperFactory: PackedFloats,
    @JvmField val moshi: com.squareup.moshi.Moshi,
    @JvmField val fileChooserHandler: FileChooserHandler
) {

    /**
     * WebChromeClient that forwards file chooser requests and window closing
     * to [fileChooserHandler].
     */
    class FileChooserClient(
        @JvmField val fileChooserHandler: FileChooserHandler
    ) : WebChromeClient() {

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Missing params or accept types become an empty list, and multiple selection is
            // allowed only in MODE_OPEN_MULTIPLE.
            val acceptedTypes = fileChooserParams?.acceptTypes?.toList().orEmpty()
            val allowMultiple =
                fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE
            fileChooserHandler.updateAcceptTypes(acceptedTypes, allowMultiple)
            // The handler keeps the wrapped WebView callback until a choice arrives; returning
            // true tells WebView that the app will answer filePathCallback itself.
            fileChooserHandler.setCallback(
                LegacyFileChooserListener(
                    0,
                    filePathCallback,
                    this
                )
            )
            return true
        }

        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            // Drops the stored callback when the window closes.
            fileChooserHandler.clearCallback()
        }
    }
}
