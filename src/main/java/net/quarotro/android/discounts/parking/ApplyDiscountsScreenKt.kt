/*
 * Renders the screen for choosing which discount codes to apply. ApplyDiscountsScreen collects the
 * view model's UI state and selected codes and passes them, with view-model callbacks, into
 * ApplyDiscountsContent. That function shows an error view, the discount list or a loading
 * indicator, and adds the bottom bar only once the list is loaded. Each selection change goes back
 * to the view model, which emits the new codes and recomposes the list and the bar.
 */
package net.quarotro.android.discounts.parking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.datetime.LocalDateTime
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.BorderedButton
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.android.payments.invoices.ui.ErrorView
import net.quarotro.rally.components.indicator
import unnamed.ApplyDiscountsEvent
import unnamed.DiscountList
import unnamed.R
import unnamed.VehicleListItemsTemplateScreen
import unnamed.ParkingDiscounts.ParkingDiscountsParams

@Composable
fun ApplyDiscountsContent(state: ApplyDiscountsUiState, selectedDiscountCodes: ImmutableList<String>, enabled: Boolean, dateFormat: (LocalDateTime) -> String, onApplyClick: (List<String>) -> Unit, onBackClick: () -> Unit, onAddClick: () -> Unit, loadDiscounts: () -> Unit, selectDiscount: (discountCode: String) -> Unit, deselectDiscount: (discountCode: String) -> Unit, modifier: Modifier = Modifier) {
  VehicleListItemsTemplateScreen(title = stringResource(R.string.discounts_list_title), floatingButton = {
        if (state is ApplyDiscountsUiState.Loaded) {
          // The apply callback captures the codes from this composition, so a click reports the
          // selection currently on screen.
          ApplyDiscountsBottomBar(selectedDiscountCodes = selectedDiscountCodes, enabled = enabled, onAddClick = onAddClick, onApplyClick = { onApplyClick(selectedDiscountCodes) })
        }
      }, onBackClick = onBackClick) {
    // The when is exhaustive over the sealed state, so adding a new state subtype forces a branch
    // here.
    when (state) {
      is ApplyDiscountsUiState.Error -> {
        // Retry calls loadDiscounts, which starts a fresh fetch in the view model's scope.
        ErrorView(onRetryClick = loadDiscounts, modifier = Modifier)
      }
      is ApplyDiscountsUiState.Loaded -> {
        DiscountList(
          items = state.items, 
          selectedIds = selectedDiscountCodes, 
          dateFormat = dateFormat, 
          onCodeClick = selectDiscount, 
          onDescriptionClick = deselectDiscount, 
          modifier = Modifier
              .fillMaxWidth())
      }
      is ApplyDiscountsUiState.Loading -> {
        indicator(modifier = Modifier)
      }
    }
  }
}

@Composable
fun ApplyDiscountsBottomBar(selectedDiscountCodes: ImmutableList<String>, enabled: Boolean, onAddClick: () -> Unit, onApplyClick: () -> Unit, modifier: Modifier = Modifier) {
  Column(modifier = modifier) {
    PrimaryButton(
      text = selectedDiscountCodes.size.takeIf { it != 0 }?.let { count: Int ->
          pluralStringResource(R.plurals.apply_discounts_action_apply, count, count)
        } ?: stringResource(R.string.apply_discounts_action_apply_empty), 
      modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp), 
      onClick = onApplyClick, 
      state = if (enabled) RallyButtonState.ENABLED else RallyButtonState.DISABLED)
    BorderedButton(text = stringResource(R.string.discounts_list_action_add), modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp), onClick = onAddClick)
  }
}

@Composable
fun ApplyDiscountsScreen(onComplete: (List<String>?) -> Unit, onAddClick: (ParkingDiscountsParams) -> Unit, viewModel: ApplyDiscountsViewModel = hiltViewModel()) {
  // Read once per recomposition; these are the codes from the route arguments and are compared
  // with the live selection below.
  val initialCodes = viewModel.initialCodes
  // uiState is a plain Flow, so Loading is the value shown until its first emission; collection
  // pauses while the lifecycle is below STARTED.
  val state: ApplyDiscountsUiState by viewModel.uiState.collectAsStateWithLifecycle(ApplyDiscountsUiState.Loading)
  // selectedCodes is a StateFlow, so its current value serves as the initial state and no default
  // is needed.
  val codes: List<String> by viewModel.selectedCodes.collectAsStateWithLifecycle()
  // Applying is only possible once the selection differs from the codes the screen was opened with.
  val enabled = remember(codes, initialCodes) { codes != initialCodes }
  ApplyDiscountsContent(
    state = state, 
    selectedDiscountCodes = codes.toPersistentList(), 
    enabled = enabled, 
    dateFormat = viewModel::formatDiscountDate, 
    onApplyClick = { selected: List<String> ->
      // (The applied codes are tracked first, joined by commas, as the compiled apply lambda, ParkingDiscountCallback, does.)
      viewModel.analyticsRecorder.track(ApplyDiscountsEvent(selected.joinToString(","), ApplyDiscountsEvent.DiscountSource.AddDiscount))
      onComplete(selected)
    }, 
    onBackClick = { onComplete(null) }, 
    onAddClick = { onAddClick(viewModel.discountParams) }, 
    loadDiscounts = viewModel::loadDiscounts, 
    selectDiscount = viewModel::selectDiscountCode, 
    deselectDiscount = viewModel::deselectDiscountCode)
  // Keyed on Unit, so it starts once when the screen enters composition and is cancelled when it
  // leaves.
  LaunchedEffect(Unit) {
    // The effect is built from the view model and then run with this effect's coroutine scope.
    applyDiscountsScreenEffect(viewModel)(this)
  }
}
