/*
 * Groups the update manager, a factory that turns a result callback into an intent-sender
 * launcher, a recompose trigger and settings for the update logic.
 */
package net.quarotro.android.inappupdate.lib

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import unnamed.StateHolder10
import com.google.android.play.core.appupdate.AppUpdateManager

internal class InAppUpdateController(
  val appUpdateManager: AppUpdateManager,
  val produceIntentLauncher: ((ActivityResult) -> Unit) -> ActivityResultLauncher<IntentSenderRequest>,
  val recompose: () -> Unit,
  val settings: StateHolder10
) {
  /**
   * Starts null, and this class never sets it.
   */
  var mode: Mode? = null
}
