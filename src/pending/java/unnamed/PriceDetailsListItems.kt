@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.rally.components.list.RallyListItem

object PriceDetailsListItems {
  @JvmStatic
  fun createPriceDetailsItem(
    testTag: String,
    onPriceDetails: Function0<Unit>,
  ): RallyListItem.Custom =
    RallyListItem.Custom(
      text = composableLambdaInstance(-1560388185, true, PriceDetailsContent(onPriceDetails)),
      testTag = testTag,
    )
}
