/*
 * Three factories each capture one object and return a lambda: one wraps the provider in a
 * ProviderDisposeResult, one refreshes the controller's view and ignores the event, and one passes
 * a login response's status to the handler's model.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import net.quarotro.android.epclient.web.data.LoginResponse
import androidx.compose.runtime.DisposableEffectScope

internal fun providerDisposeEffect(
    provider: TextContextMenuProvider,
): (DisposableEffectScope) -> ProviderDisposeResult = { ProviderDisposeResult(provider) }

internal fun viewRefreshAction(controller: ScreenController): (ChangeEvent) -> Unit = {
    controller.view.refresh()
}

internal fun profileStatusUpdate(handler: LoginHandler): (LoginResponse) -> Unit = { response ->
    handler.model.updateProfileStatus(response.status)
}
