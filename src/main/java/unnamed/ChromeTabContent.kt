package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import net.quarotro.android.payments.chrometab.ui.BrowserView
import net.quarotro.android.payments.chrometab.viewmodel.ChromeTabViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The chrome tab page's content, as ChromeTabScreen calls it (declared nowhere under these
 * parameters: PaymentBottomSheetContent's first-commit body, in src/outside, is another page's sheet with
 * another state type; written from the page's parts): the loading indicator while the one-time
 * code is fetched, then the custom tab for the address, closing the page when the tab returns. A
 * state with an error is not drawn: the error sheet's lines stand in src/outside's ChromeTabScreens.2.kt.
 */
@Composable
internal fun PaymentBottomSheetContent(
    onDismiss: (() -> Unit)?,
    modifier: Modifier,
    sheetState: MutableState<RallyBottomSheetEvent>,
    vm: ChromeTabViewModel,
    state: State<ViewState>,
) {
    val value = state.value
    val url = value.url
    if (value.isLoading) {
        ChromeTabLoading(modifier)
    } else if (url != null) {
        BrowserView(url, onDismiss)
    }
}
