/*
 * On dispose, emits any pending duration as a DurationSelected event and then clears it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.MutableInteractionSource

public class ListenerDisposable2(
   val state: MutableState<ScreenEvent4.DurationMillis?>,
   val listener: MutableInteractionSource?
) : DisposeHandle {
   override fun dispose() {
      val value = state.getValue() as ScreenEvent4.DurationMillis?
      if (value != null) {
         // Report the pending duration before clearing it
         val event = ScreenEvent4.DurationSelected(value)
         listener?.tryEmit(event)
         // Clearing makes a second dispose do nothing. It runs even when listener is null and no
         // event is emitted.
         state.setValue(null)
      }
   }
}
