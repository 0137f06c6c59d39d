/*
 * Setter callback that writes each received string into the held MutableState.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateSetterAction2(
    @JvmField val state: MutableState<String>
) : Function1<String, Unit> {
  override fun invoke(
    text: String,
  ) {
    state.value = text
  }
}
