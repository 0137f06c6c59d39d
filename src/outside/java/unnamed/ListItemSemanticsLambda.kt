package unnamed

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import net.quarotro.rally.components.list.RallyListItem

/**
 * Semantics block of a [RallyListItem] that puts the item's info on the receiver.
 */
class ListItemSemanticsLambda(
  val item: RallyListItem.ItemSemantics
) : Function1<SemanticsPropertyReceiver, Unit> {
  /**
   * Builds a new info object from item.value on every call and sets it on the receiver.
   */
  override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
    val info = ListItemSemanticsInfo(item.value)
    semanticsScope.set(SemanticsProperties.g, info)
  }
}
