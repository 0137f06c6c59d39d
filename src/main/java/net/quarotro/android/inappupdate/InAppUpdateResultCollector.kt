/*
 * Finishes a downloaded update by calling completeUpdate on its stored result.
 */
package net.quarotro.android.inappupdate

import net.quarotro.android.inappupdate.lib.InAppUpdateState

internal suspend fun collectAppUpdateResult(updateHolder: InAppUpdateState.DownloadedUpdate) {
  updateHolder.appUpdateResult.completeUpdate()
}
