package unnamed

import androidx.compose.material3.Text
import net.quarotro.rally.components.list.RallyListItem

object PriceDetailsListItems {
  /**
   * The price details row: its text (the compiled content lambda PriceDetailsContent, written as
   * source: the price details label in the primary colour and the emphasised body style, as the
   * parking price details button shows it); a tap calls onPriceDetails. RallyListItem.Custom has
   * no test tag, so testTag is not used.
   */
  @JvmStatic
  fun createPriceDetailsItem(
    testTag: String,
    onPriceDetails: Function0<Unit>,
  ): RallyListItem.Custom =
    RallyListItem.Custom(
      onClick = onPriceDetails,
      content = {
        Text(
          text = stringRes(R.string.parking_start_stop_confirmation_price_details_text),
          color = LocalColorPalette.current.primary,
          style = LocalAppTypography.current.bodyEmphasisMedium,
        )
      },
    )
}
