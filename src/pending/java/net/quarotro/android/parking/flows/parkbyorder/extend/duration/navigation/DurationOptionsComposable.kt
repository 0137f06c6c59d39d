// pbo20 (session 22 wave 34): WAITS FOR DurationChooserCallbacks and EnsureParkingExistsContent (pending).
// DurationOptionsContent is EnsureParkingExistsContent (unnamed); ParentCallbackAction has no body in the tree.
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExists
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.ParkByOrderExtendCallbacks
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel
import androidx.compose.animation.AnimatedContentScope
import unnamed.DurationOptionsContent
import unnamed.NavArguments
import androidx.navigation.NavBackStackEntry
import unnamed.OngoingParkingIdKeys
import unnamed.ParentCallbackAction

/**
 * Composable body for the duration options screen, run once per recomposition with the nav back
 * stack entry it belongs to.
 */
public class DurationOptionsComposable(public val viewModelFactory: (Composer, Int) -> ParkByOrderExtendViewModel,
public val parentCallbacks: ParkByOrderExtendCallbacks) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
  public override fun invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    val screenVm = viewModelFactory(composer, 0)

    val parkingId = NavArguments.getLongFromEntry(OngoingParkingIdKeys.parkingId, entry)

    // The handler getter is remembered until the provider changes
    val handlerProvider = screenVm.ensureParkingExistsHandlerProvider
    val providerChanged = composer.changed(handlerProvider)
    var ensureHandler = composer.rememberedValue()
    // Composer.Empty marks a slot never written, so the first composition always stores a value
    // even when nothing changed.
    if (providerChanged || ensureHandler === Composer.Empty) {
      ensureHandler = handlerProvider::get
      composer.updateRememberedValue(ensureHandler)
    }

    val callbacksChanged = composer.changed(parentCallbacks)
    var handleParkingDeleted = composer.rememberedValue()
    // Rebuilt only when parentCallbacks changes; otherwise the same instance is reused so
    // EnsureParkingExists sees a stable lambda across recompositions.
    if (callbacksChanged || handleParkingDeleted === Composer.Empty) {
      handleParkingDeleted = ParentCallbackAction(parentCallbacks, 1)
      composer.updateRememberedValue(handleParkingDeleted)
    }

    // The screen content is shown inside EnsureParkingExists, which gets the parking id read from
    // the nav arguments and the callback to run when that parking is deleted.
    EnsureParkingExists(
      "ParkByOrder extend, DurationOptionsScreen",
      parkingId,
      ensureHandler as () -> EnsureParkingExistsHandler,
      handleParkingDeleted as () -> Unit,
      parentCallbacks.parkingStateListener,
      unnamed.ComposableLambdas2.rememberComposableLambda(893866559, DurationOptionsContent(screenVm, parentCallbacks), composer),
      composer,
      196614,
    )
  }
}
