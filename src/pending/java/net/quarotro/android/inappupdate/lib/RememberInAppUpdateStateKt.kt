package net.quarotro.android.inappupdate.lib

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import unnamed.CallbackAdapter
import unnamed.ContextHolder
import unnamed.DeclinedStore
import unnamed.EffectHelper
import unnamed.NumberSettings
import unnamed.RecomposeCallback
import unnamed.StateUpdater
import unnamed.TaggedResultLambda
import unnamed.UpdateComponent
import unnamed.UpdateIntentContract
import unnamed.UpdateManagerHolder
import com.google.android.play.core.appupdate.AppUpdateManager

@Composable
fun rememberInAppUpdateState(
  value: Int
): InAppUpdateState {
  val context = LocalContext.current
  val appUpdateManager = remember {
    // The update component is shared process-wide and built once from the application context
    val component = synchronized(UpdateManagerHolder::class.java) {
      if (UpdateManagerHolder.component == null) {
        UpdateManagerHolder.component = UpdateComponent(ContextHolder(context.applicationContext ?: context))
      }
      UpdateManagerHolder.component
    }
    component.managerProvider.get() as AppUpdateManager
  }
  val settings = remember { DeclinedStore() }
  val numberSettings = NumberSettings(value)
  val key = remember { mutableIntStateOf(0) }
  val i = key.value
  val launcherCallback = remember { mutableStateOf(TaggedResultLambda(1)) }
  val contract = UpdateIntentContract()
  val launchResultLauncher = rememberLauncherForActivityResult(contract, remember { CallbackAdapter(launcherCallback, 1) })
  val launcher = remember {
    InAppUpdateController(
      appUpdateManager = appUpdateManager,
      produceIntentLauncher = StateUpdater(launchResultLauncher, launcherCallback),
      recompose = RecomposeCallback(key, 0),
      settings = settings,
    )
  }

  val produceState = produceState<InAppUpdateState>(
    initialValue = InAppUpdateState.Loading,
    key1 = i,
  ) {
    updateStateProducer(
      appUpdateManager = appUpdateManager,
      settings = settings,
      controller = launcher,
      prepopulatedUpdate = numberSettings,
    )
  }
  val state = produceState.value

  EffectHelper.launchEffect(state) {
    updateStateEffect(state)
  }

  return state
}
