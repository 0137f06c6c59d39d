package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.RallySwitch

// The first commit's names, as this tree has them: Res.string is R.string, TopUpInfo.TopUpAmount the amount (an Int, as
// TopUpInfo's amounts are), TopUpAmounts the amount row of the top-up sheet (AmountButton, as the wallet pages draw their
// amounts), topUpInfo.autoTopUpEnabled its isAutoTopUp. The auto top-up row's body is its compiled content
// (unnamed.SwitchToggleContent, src/outside): the label over the text, a 16 gap and the rally switch (the source's
// RallyListRow.Standard.Content over RallyListItem.Standard(0, 1) and LocalButtonIconProvider's autoTopUpIcon names no
// member of this tree).
/**
 * Shows the manual top-up label above the selectable amounts. The amount choices and the selected
 * state both come from topUpInfo. Taps are only forwarded to onTopUpAmountSelected, so the caller
 * owns the selection.
 */
@Composable
fun manualTopUpSection(
  topUpInfo: TopUpInfo,
  onTopUpAmountSelected: (Int) -> Unit,
  modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(R.string.credit_overview_screen_manual_top_up_label),
      style = LocalAppTypography.current.bodyMedium,
    )
    Spacer(Modifier.height(12.dp))
    AmountButton(
      TopUpState.TopUpAmount(topUpInfo.currency, topUpInfo.selectedAmount, topUpInfo.amounts.toImmutableList()),
      onTopUpAmountSelected,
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
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    Column(modifier = Modifier.weight(1f)) {
      Text(
        text = stringResource(R.string.credit_overview_screen_auto_top_up_toggle_view_label),
        style = LocalAppTypography.current.bodyEmphasisMedium,
      )
      Text(
        text = stringResource(R.string.credit_overview_screen_auto_top_up_toggle_view_text),
        style = LocalAppTypography.current.bodyMedium,
      )
    }
    Spacer(Modifier.size(16.dp))
    RallySwitch(autoTopUpEnabled, onAutoTopUpCheckChanged)
  }
}

/**
 * Auto top-up toggle first, then manual amounts, both driven by the same topUpInfo.
 */
@Composable
fun topUpSection(
  topUpInfo: TopUpInfo,
  onAutoTopUpCheckChanged: (Boolean) -> Unit,
  onTopUpAmountSelected: (Int) -> Unit,
  modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    autoTopUpRow(
      autoTopUpEnabled = topUpInfo.isAutoTopUp,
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
