/*
 * Exposes the launcher's pending deep link as a state flow and lets callers clear it by writing
 * null back into that same flow.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel

class DeepLinkViewModel(
    val deepLinkDispatcher: DeepLinkLauncher,
    val errorRecorder: CrashlyticsLogger
) : ViewModel() {

    val deepLinks: StateFlow<Uri?> = deepLinkDispatcher.deepLinks

    fun clearPendingUri() {
        deepLinkDispatcher.mutableDeepLinks.update { null }
    }

}
