/*
 * On dispose, closes the value held in the state read from the provider, if there is one.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.provider.a

class ContextMenuProviderDisposable(private val provider: a) : DisposeHandle {
    override fun dispose() {
        val receiver = provider.c
        ((receiver as ValueState).value as a.a_2?)?.close()
    }
}
