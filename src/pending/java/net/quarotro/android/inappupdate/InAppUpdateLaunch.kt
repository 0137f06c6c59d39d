package net.quarotro.android.inappupdate

import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.inappupdate.lib.InAppUpdateState
import kotlinx.coroutines.launch

/**
 * Starts collection in its own coroutine so the caller is not suspended; the final argument 3 is
 * passed through to the launcher as is.
 */
private fun launchAppUpdateResultCollection(coroutineScope: CoroutineScope, updateHolder: InAppUpdateState.DownloadedUpdate) {
  coroutineScope.launch(block = {
    collectAppUpdateResult(updateHolder)
  })
}
