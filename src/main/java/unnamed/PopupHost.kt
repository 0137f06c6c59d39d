package unnamed

import androidx.compose.runtime.Composable

public interface PopupHost {

    /**
     * Registers handler for the add wallet result under resultKeyId; the handler gets the Boolean
     * result.
     */
    @Composable
    public fun SetNavHandleResultsAddWallet(
        resultKeyId: String,
        handler: (Boolean) -> Unit,
    )

    public fun attach(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        input: AddWalletInput,
    )
}
