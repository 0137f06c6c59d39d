package net.quarotro.android.discounts.add

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.AddDiscountViewModel

/**
 * Stores whether the code was entered manually and starts adding the code to the account.
 */
class AddDiscountCodeHandler(
    private val viewModel: AddDiscountViewModel,
    private val isManualEntry: MutableState<Boolean>
) : (String, Boolean) -> Unit {

    /**
     * The flag is stored before starting the add, so anything reading it while the add runs
     * already sees how the current code was entered.
     */
    override fun invoke(code: String, isManual: Boolean) {
        isManualEntry.value = isManual
        viewModel.viewModelScope.launch { viewModel.addDiscountToAccount(code, isManual) }
    }
}
