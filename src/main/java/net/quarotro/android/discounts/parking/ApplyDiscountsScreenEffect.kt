package net.quarotro.android.discounts.parking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Effect run when the screen starts: loads the discounts and reports the screen as seen. */
internal fun applyDiscountsScreenEffect(
    viewModel: ApplyDiscountsViewModel,
): suspend CoroutineScope.() -> Unit = {
  viewModel.viewModelScope.launch { viewModel.fetchDiscounts() }
  viewModel.viewModelScope.launch { viewModel.sendScreenSeenEvent() }
}
