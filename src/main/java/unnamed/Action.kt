/*
 * Immutable record pairing an action type with optional details and extra info.
 */
package unnamed

import net.quarotro.android.summary.repository.declaration.model.ActionType

data class Action(
  val type: ActionType,
  val details: String?,
  val extraInfo: String?,
)
