// DurationOptionsContent is EnsureParkingExistsContent (unnamed).
// Written as the composable it was compiled from (the Composer's remembered slots are
// remember blocks). The parking id is OngoingParkingIdArgument's (the flow's start renders it). ParentCallbackAction
// (parentCallbacks, 1), declared nowhere, is the callbacks' close (kind 1 over the extend callbacks, as in
// ActivityFinishFunction and DispatchingThunk2, invokes their noDataDismissFlowRef); the finished parking's listener,
// parkingStateListener here, is the callbacks' extendFlowLauncher (ErrorHandlerCallback kind 1: the flow host's back).
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.ParkByOrderExtendCallbacks
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel
import androidx.compose.animation.AnimatedContentScope
import unnamed.EnsureParkingExistsContent
import androidx.navigation.NavBackStackEntry
import unnamed.OngoingParkingIdArgument
import unnamed.getLongFromEntry

/**
 * Composable body for the duration options screen, run once per recomposition with the nav back
 * stack entry it belongs to.
 */
public class DurationOptionsComposable(public val viewModelFactory: @Composable () -> ParkByOrderExtendViewModel,
public val parentCallbacks: ParkByOrderExtendCallbacks) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
  @Composable
  public override fun invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
  ) {
    val screenVm = viewModelFactory()

    val parkingId = OngoingParkingIdArgument.ongoingParkingIdArg.getLongFromEntry(entry)

    // The handler getter is remembered until the provider changes
    val handlerProvider = screenVm.ensureParkingExistsHandlerProvider
    val ensureHandler: () -> EnsureParkingExistsHandler = remember(handlerProvider) { handlerProvider::get }

    // Rebuilt only when parentCallbacks changes; otherwise the same instance is reused so
    // EnsureParkingExists sees a stable lambda across recompositions.
    val handleParkingDeleted: () -> Unit = remember(parentCallbacks) {
      { (parentCallbacks.noDataDismissFlowRef as () -> Unit)() }
    }

    // The screen content is shown inside EnsureParkingExists, which gets the parking id read from
    // the nav arguments and the callback to run when that parking is deleted.
    EnsureParkingExists(
      "ParkByOrder extend, DurationOptionsScreen",
      parkingId,
      ensureHandler,
      handleParkingDeleted,
      parentCallbacks.extendFlowLauncher,
    ) {
      EnsureParkingExistsContent(screenVm, parentCallbacks)(it)
    }
  }
}
