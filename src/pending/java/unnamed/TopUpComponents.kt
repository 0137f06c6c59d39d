package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow

/**
 * Shows the manual top-up label above the selectable amounts. The amount choices and the selected
 * state both come from topUpInfo. Taps are only forwarded to onTopUpAmountSelected, so the caller
 * owns the selection.
 */
@Composable
fun manualTopUpSection(
  topUpInfo: TopUpInfo,
  onTopUpAmountSelected: (TopUpInfo.TopUpAmount) -> Unit,
  modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(Res.string.credit_overview_screen_manual_top_up_label),
      style = LocalAppTypography.current.bodyMedium,
    )
    Spacer(Modifier.height(12.dp))
    TopUpAmounts(
      topUpInfo = topUpInfo,
      onTopUpAmountSelected = onTopUpAmountSelected,
    )
  }
}

@Composable
fun autoTopUpRow(
  autoTopUpEnabled: Boolean,
  onAutoTopUpCheckChanged: (Boolean) -> Unit,
  modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
  // The switch only reflects autoTopUpEnabled. The new value goes to onAutoTopUpCheckChanged, so
  // the switch stays put until the caller passes in updated state.
  RallyListRow.Standard.Content(
    RallyListItem.Standard(0, 1),
    LocalButtonIconProvider.current.autoTopUpIcon,
    trailingContent = {
      Switch(
        checked = autoTopUpEnabled,
        onCheckedChange = onAutoTopUpCheckChanged,
      )
    },
  )
}

/**
 * Auto top-up toggle first, then manual amounts, both driven by the same topUpInfo.
 */
@Composable
fun topUpSection(
  topUpInfo: TopUpInfo,
  onAutoTopUpCheckChanged: (Boolean) -> Unit,
  onTopUpAmountSelected: (TopUpInfo.TopUpAmount) -> Unit,
  modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
  Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    autoTopUpRow(
      autoTopUpEnabled = topUpInfo.autoTopUpEnabled,
      onAutoTopUpCheckChanged = onAutoTopUpCheckChanged,
    )
    // Same 12.dp gap as inside the manual section, keeping vertical rhythm even.
    Spacer(Modifier.height(12.dp))
    manualTopUpSection(
      topUpInfo = topUpInfo,
      onTopUpAmountSelected = onTopUpAmountSelected,
    )
  }
}
