/*
 * Callback keyed by kind: for any kind other than 0, it flips a captured boolean Compose state and
 * ignores the value it receives.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.compose.runtime.MutableState

class ConfigToggleLambda(val captured: Any?, val kind: Int) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        captured as RoomDatabase
        throw NotImplementedError()
      }

      else -> {
        @Suppress("UNCHECKED_CAST")
        val toggleState = captured as MutableState<Boolean>
        toggleState.value = !toggleState.value
      }
    }
  }
}
