package unnamed

data class EditWalletState(
    val appDisplayName: String,
    val isTopUpAmountLoading: Boolean,
    val topUpAmount: WalletTopUpInfo,
    val walletTopUpState: WalletUpdateResult?,
    val isSaveButtonEnabled: Boolean,
) {
    companion object {
        /**
         * Copies [state]. A field whose bit is set in [mask] keeps the value of [state]; otherwise it
         * takes the given value, and the loading flag is cleared.
         */
        @JvmStatic
        fun update(
            state: EditWalletState,
            topUpAmount: WalletTopUpInfo,
            walletTopUpState: WalletUpdateResult?,
            isSaveButtonEnabled: Boolean,
            mask: Int,
        ): EditWalletState {
            // appDisplayName is always copied from state, and no argument can replace it.
            val appDisplayName = state.appDisplayName
            // Without bit 2 the loading flag is always cleared, since no new value is passed. For
            // example, mask 0x06 keeps loading and topUpAmount and takes the other two. Bit 1 is
            // ignored.
            val isTopUpAmountLoading = if ((mask and 2) != 0) state.isTopUpAmountLoading else false
            val newTopUpAmount = if ((mask and 4) != 0) state.topUpAmount else topUpAmount
            val newWalletTopUpState = if ((mask and 8) != 0) state.walletTopUpState else walletTopUpState
            val newIsSaveButtonEnabled = if ((mask and 0x10) != 0) state.isSaveButtonEnabled else isSaveButtonEnabled
            return EditWalletState(
                appDisplayName,
                isTopUpAmountLoading,
                newTopUpAmount,
                newWalletTopUpState,
                newIsSaveButtonEnabled,
            )
        }
    }
}
