package net.quarotro.android.inappupdate.lib

import unnamed.RecomposeCallback
import unnamed.StateHolder10
import unnamed.StateUpdater
import unnamed.hp0

internal class InAppUpdateController(
  val appUpdateManager: hp0,
  val produceIntentLauncher: StateUpdater,
  val recompose: RecomposeCallback,
  val settings: StateHolder10
) {
  var mode: Mode? = null
}
