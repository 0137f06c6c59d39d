package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The debug menu's provider row (a pair of priority and provider name from the store's index
 * map): the provider's name goes into the sheet's text state and the sheet opens; the sheet
 * (BottomSheetContent) shows that provider's current context (KeyValueStore.fetchString).
 */
class ProviderClickAction(
    val pair: Pair<Int, String>,
    val providerName: MutableState<String>,
    val sheetState: MutableState<RallyBottomSheetEvent>,
) : () -> Unit {
    override fun invoke() {
        providerName.value = pair.second
        sheetState.value = RallyBottomSheetEvent.VISIBLE
    }
}
