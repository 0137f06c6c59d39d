package net.quarotro.android.inappupdate.lib

import com.google.android.play.core.appupdate.AppUpdateManager
import unnamed.RecomposeCallback
import unnamed.StateHolder10
import unnamed.StateUpdater
internal class InAppUpdateController(
  val appUpdateManager: AppUpdateManager,
  val produceIntentLauncher: StateUpdater,
  val recompose: RecomposeCallback,
  val settings: StateHolder10
) {
  var mode: Mode? = null
}
