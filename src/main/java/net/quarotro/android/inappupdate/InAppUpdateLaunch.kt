package net.quarotro.android.inappupdate

import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.inappupdate.lib.InAppUpdateState
import kotlinx.coroutines.launch

/**
 * Starts installing the downloaded update in its own coroutine so the caller is not suspended.
 */
internal fun CoroutineScope.installUpdate(updateHolder: InAppUpdateState.DownloadedUpdate) {
  launch(block = {
    collectAppUpdateResult(updateHolder)
  })
}
