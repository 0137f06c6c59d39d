package unnamed

import net.quarotro.android.payments.wallet.edit.EditWalletViewModel

/**
 * The edit wallet page's amount pick (EditWalletViewModel.onAmountSelected), written from its caller: the picked amount
 * becomes the selected top-up amount and the save button is enabled (EditWalletConfirmAction saves the selected one).
 */
class AmountSelectedHandler(private val viewModel: EditWalletViewModel) : (Int) -> Unit {
    override fun invoke(amount: Int) {
        val state = viewModel.state
        state.value = state.value.copy(
            topUpAmount = state.value.topUpAmount.copy(selectedAmount = amount),
            isSaveButtonEnabled = true,
        )
    }
}
