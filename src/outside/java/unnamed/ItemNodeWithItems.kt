package unnamed

import androidx.compose.ui.layout.ModifierInfo
import androidx.compose.ui.unit.IntRect

/**
 * An [ItemNode] that carries a [tag] object and its own list of [actions].
 */
class ItemNodeWithItems(
  payload: Any?,
  val tag: Any,
  items: IntRect,
  items2: ArrayList<Any?>,
  actions: List<ModifierInfo>,
  itemProviders: ArrayList<Any?>
) : ItemNode(
  state = payload,
  region = null,
  displayFlags = null,
  roleName = null,
  items = items,
  items2 = items2,
  itemProviders = itemProviders,
) {

  /**
   * The base gets null region, flags and role name. Actions come only from this argument.
   */
  override val actions: List<ModifierInfo> = actions
}
