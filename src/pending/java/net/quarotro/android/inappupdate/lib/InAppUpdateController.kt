package net.quarotro.android.inappupdate.lib

import unnamed.RecomposeCallback
import unnamed.StateHolder10
import unnamed.StateUpdater
import com.google.android.play.core.appupdate.AppUpdateManager

internal class InAppUpdateController(
  val appUpdateManager: AppUpdateManager,
  val produceIntentLauncher: StateUpdater,
  val recompose: RecomposeCallback,
  val settings: StateHolder10
) {
  var mode: Mode? = null
}
