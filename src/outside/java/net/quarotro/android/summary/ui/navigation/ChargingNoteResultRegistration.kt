/*
 * Registers the given block under the note_from_parking_summary identifier, so it receives note
 * results of any class.
 */
package net.quarotro.android.summary.ui.navigation

import unnamed.ActionRegistry
import kotlinx.coroutines.CoroutineScope

public class ChargingNoteResultRegistration(
  private val handle: ActionRegistry,
  private val block: suspend (Any) -> Unit,
) {
  public suspend operator fun invoke(scope: CoroutineScope) {
    handle.registerHandler(
      identifier = "note_from_parking_summary",
      action = block,
      resultClass = Any::class,
    )
  }
}
