/*
 * Gives a composable the current in-app update state. The update manager, the settings store and
 * the controller are remembered. produceState runs updateStateProducer from Loading and is keyed
 * on an int counter. The controller's recompose lambda bumps that counter, which cancels and
 * restarts the producer. Activity results go through one registered launcher to whatever callback
 * launcherCallback holds, and StateUpdater receives both. Each new state is passed to
 * updateStateEffect.
 */
package net.quarotro.android.inappupdate.lib

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import unnamed.DeclinedStore
import unnamed.NumberSettings
import unnamed.StateUpdater
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

@Composable
fun rememberInAppUpdateState(
  value: Int
): InAppUpdateState {
  val context = LocalContext.current
  val appUpdateManager: AppUpdateManager = remember {
    // Built from the application context, so it outlives the activity
    AppUpdateManagerFactory.create(context.applicationContext ?: context)
  }
  val settings = remember { DeclinedStore() }
  // This is rebuilt on each composition, but the running producer keeps the instance from the
  // composition where its key last changed.
  val numberSettings = NumberSettings(value)
  val key = remember { mutableIntStateOf(0) }
  // Reading the value here makes the composition follow the counter, so produceState sees each new
  // key.
  val i = key.value
  val launcherCallback = remember { mutableStateOf<(ActivityResult) -> Unit>({}) }
  val contract = ActivityResultContracts.StartIntentSenderForResult()
  // The callback is looked up only when a result arrives, so swapping it needs no new
  // registration. Until a callback is set, the initial no-op drops any result.
  val launchResultLauncher = rememberLauncherForActivityResult(contract) { launcherCallback.value(it) }
  val launcher = remember {
    InAppUpdateController(
      appUpdateManager = appUpdateManager,
      produceIntentLauncher = StateUpdater(launchResultLauncher, launcherCallback),
      // Bumping the key restarts the state producer, so the update state is read again
      recompose = { key.intValue += 1 },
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

  // This reruns only when the state changes by equality, and a new state cancels a run that hasn't
  // finished.
  LaunchedEffect(state) {
    updateStateEffect(state)
  }

  return state
}
