/*
 * Opens a tapped link from a coroutine: the provider's suspending request handler maps the clicked
 * URI to a final link while the shared loading flag is true, and then the UriHandler opens that
 * link.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.ui.stockholm

import android.content.ActivityNotFoundException
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import unnamed.WalletActionProvider
import unnamed.launchWithHandler

class LinkClickHandler(
    private val scope: CoroutineScope,
    private val state: WalletActionProvider,
    private val uriLauncher: UriHandler,
    private val loadingFlag: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(clickedUri: String) {
        scope.launchWithHandler(worker = {
            loadingFlag.value = true
            val finalLink = state.requestHandler.invoke(clickedUri)
            loadingFlag.value = false
            try {
                // Only ActivityNotFoundException is caught, so a link that no installed app can
                // handle gets logged rather than thrown.
                uriLauncher.openUri(uri = finalLink!!)
            } catch (exception: ActivityNotFoundException) {
                Logger2.forest.errorThrowableMessage(exception, "Failed to open uri: $finalLink")
            }
        })
    }
}
