/*
 * Player listener that updates a Compose state holder according to which bits are set in the
 * incoming events. One bit, when the two player checks also pass, replaces state.a.value with a
 * value computed from the player, and another bit sets state.b.value to false. A third bit
 * re-evaluates the stored period uid in state.d against the current timeline. Each bit is tested
 * on its own, so a single callback can run several branches.
 */
package unnamed

import androidx.media3.common.Player
import androidx.media3.common.Timeline

class PlayerStateListener2(
  val state: androidx.media3.ui.compose.state.a,
  val player: Player,
) : (Player, Player.Events) -> Unit {
  override fun invoke(listenSource: Player, events: Player.Events) {
    val flags = events.a
    if (flags.a.get(25) &&
      listenSource.p() != VideoSizeInfo.UNKNOWN &&
      listenSource.s() != 1
    ) {
      state.a.value = androidx.media3.ui.compose.state.a.a(player)
    }
    if (flags.a.get(26)) {
      state.b.value = false
    }
    if (flags.a.get(2)) {
      // When player.i(17) is false the timeline falls back to Timeline.EMPTY.
      val timeline = if (player.i(17)) player.l() else Timeline.EMPTY
      if (timeline.p()) {
        state.d = null
        state.b(player)
      } else {
        val period = Timeline.Period()
        if (player.i(30) && !player.f().a.isEmpty()) {
          // Remember the period of the current tracks.
          state.d = timeline.f(player.o(), period, true).b
          state.b(player)
        } else {
          // Forget the remembered period once it is gone or no longer at the current item.
          val lastPeriodUid = state.d
          // state.d is kept only when its uid is still found and its window index equals
          // player.u(); that is the only path here that skips state.b(player).
          if (lastPeriodUid != null) {
            val periodIndex = timeline.b(lastPeriodUid)
            // A lookup result of -1 means the uid is not in the timeline, so the stored uid is
            // cleared.
            if (periodIndex != -1) {
              val windowIndex = timeline.f(periodIndex, period, false).c
              if (player.u() != windowIndex) {
                state.d = null
                state.b(player)
              }
            } else {
              state.d = null
              state.b(player)
            }
          } else {
            state.b(player)
          }
        }
      }
    }
  }
}
