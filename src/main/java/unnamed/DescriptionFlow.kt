package unnamed

import androidx.compose.ui.layout.Placeable
import net.quarotro.android.homemap.ui.ParkingCallbacks

/**
 * Function whose body is picked by [kind]: 0 adds the received message to a Mixpanel event,
 * 1 runs the tick callback, 2 collects prefetch states of traversed nodes, any other value
 * places the captured placeable at the origin.
 * (Kinds 0 and 2 stand in src/outside/java/unnamed/DescriptionFlow.2.kt: their types are declared nowhere or private to
 * their library.)
 */
class DescriptionFlow(
  private val captured: Any,
  private val kind: Int,
) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    when (kind) {
      1 -> {
        val callback = captured as ParkingCallbacks
        callback.onBack.invoke()
        return Unit
      }
      else -> {
        val placeable = captured as Placeable
        // Places the captured placeable at offset (0, 0) in the received scope.
        with(p0 as Placeable.PlacementScope) { placeable.place(0, 0) }
        return Unit
      }
    }
  }
}
