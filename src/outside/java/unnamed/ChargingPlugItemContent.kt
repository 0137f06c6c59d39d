/*
 * Renders one charging plug as the contents of a list row. It shows an icon chosen by plug type,
 * then a name line built from the plug type's string resource and its power output. The trailing
 * slot shows either a coloured reliability tag or an availability badge, depending on the
 * constructor flags. All inputs come from the constructor, and invoke only reads them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import net.quarotro.android.chargingrepo.api.dto.PlugStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.chargingrepo.api.dto.PlugType
import net.quarotro.android.chargingrepo.api.dto.ReliabilityStatusType
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/**
 * showReliability decides whether the trailing slot shows reliability or status. available sets
 * the badge colour for every status except BLOCKED.
 */
class ChargingPlugItemContent(
  val plugInfo: PlugStatusInfo,
  val showReliability: Boolean,
  val available: Boolean,
  val truncateName: Boolean,
) {
  /**
   * Called inside a RowScope so that the trailing Box can take its modifier from
   * scope.itemModifier().
   */
  @Composable
  operator fun invoke(scope: RowScope) {
    val status = plugInfo.lazyValue
    val reliability = plugInfo.reliability

    Icon(
      painter = painterResource(
        when (plugInfo.plugType) {
          PlugType.TYPE_2 -> LocalAppIcons.current.type2PlugIcon
          PlugType.CHADEMO -> LocalAppIcons.current.chademoPlugIcon
          PlugType.CCS2_COMBO -> LocalAppIcons.current.ccs2PlugIcon
          else -> LocalAppIcons.current.evPlugIcon
        },
      ),
      contentDescription = "image of charging plug",
      modifier = Modifier.size(16.dp),
    )

    // Example: a 10-character name with truncation on becomes its first 7 characters followed by
    // "...", and 22.4 kW then adds " · 22 kW".
    var plugName =
      stringResource(plugInfo.plugType.nameRes)
    // Truncation happens before the power suffix is added, so the kW text is never cut off.
    if (truncateName && plugName.length > 7) {
      plugName = plugName.substring(0, 7) + "..."
    }

    // A null powerOutput leaves the name without any power suffix.
    plugInfo.powerOutput?.let { powerOutput ->
      plugName += " \u00b7 ${powerOutput.toFloat().roundToInt()} kW"
    }

    RallyListRow.Primary.Content(
      RallyListItem.Primary.Text(textLinesOf(plugName)),
    )

    // When this is true, no status badge is drawn at all, even if the reliability tag below is
    // skipped.
    if (showReliability) {
      // The tag appears only with a non-null reliability, a non-null rawStatus and a known state.
      // Otherwise the trailing slot stays empty.
      if (reliability != null && reliability.rawStatus != null &&
        reliability.lazyState.value != ReliabilityStatusType.UNKNOWN
      ) {
        // WORKING uses positive colours and BROKEN uses negative ones. MOSTLY_WORKING and any
        // other state use primary text on a neutral surface.
        val textColor =
          when (reliability.lazyState.value) {
            ReliabilityStatusType.WORKING -> LocalColorPalette.current.textPositive
            ReliabilityStatusType.MOSTLY_WORKING -> LocalColorPalette.current.textPrimary
            ReliabilityStatusType.BROKEN -> LocalColorPalette.current.textNegative
            else -> LocalColorPalette.current.textPrimary
          }
        val containerColor = when (reliability.lazyState.value) {
          ReliabilityStatusType.WORKING -> LocalColorPalette.current.surfacePositive
          ReliabilityStatusType.MOSTLY_WORKING -> LocalColorPalette.current.surfaceNeutral
          ReliabilityStatusType.BROKEN -> LocalColorPalette.current.surfaceNegative
          else -> LocalColorPalette.current.surfaceNeutral
        }

        // The tag is kept on one line and ellipsized, so a long status cannot push the row taller.
        Box(modifier = scope.itemModifier()) {
          Text(
            text = stringResource(
              R.string.charging_flow_plug_list_reliability,
              reliability.rawStatus ?: "-",
            ),
            modifier = Modifier
              .background(containerColor, RoundedCornerShape(AppDimens.radius.small))
              .padding(horizontal = 4.dp, vertical = 2.dp),
            color = textColor,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = LocalAppTypography.current.label,
          )
        }
      }
    } else {
      // BLOCKED always gives an INFO badge. Every other status is shown as POSITIVE or NEGATIVE
      // based only on available, not on the status itself.
      val badgeType = when (status.value) {
        PlugStatus.BLOCKED -> BadgeType.INFO
        else -> if (available) BadgeType.POSITIVE else BadgeType.NEGATIVE
      }

      Box(modifier = scope.itemModifier()) {
        Badge(label = stringResource(status.value.labelRes), type = badgeType)
      }
    }
  }
}
