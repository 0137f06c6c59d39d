package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable

/**
 * The invoice delivery screen's top bar (declared nowhere; written from its caller, InvoiceDeliverySheet): a bar with
 * no title whose back arrow calls [onBackClick], the same handler as the system back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceDeliveryTopBar(onBackClick: () -> Unit) {
    TopBar(
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
        config = TopBarConfig.Text(""),
        showBackArrow = true,
        onBackClick = onBackClick,
    )
}
