/*
 * Lays out the subscribe-to-park screen body as a padded, scrolling column and forwards the
 * state's package fetch result and the navigation callbacks to SubscribeToParkStateContent.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.subscriptions.ui.SubscribeToParkStateContent
import net.quarotro.android.subscriptions.ui.SubscribeToParkViewModel

@Composable
fun SubscribeToParkContent(
    paddingValues: PaddingValues,
    state: SubscribeToParkViewModel.State,
    navigateToAddSomething: (Any?) -> Unit,
    predefinedDistances: () -> Unit,
    onRetry: () -> Unit,
    goBack: () -> Unit
) {
    // Scaffold padding is applied outermost, then 16 dp; verticalScroll comes last, so both
    // paddings stay fixed while the content inside them scrolls.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(16.dp)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // predefinedDistances is passed on as the plate selection callback.
        SubscribeToParkStateContent(
            fetchUpsellingPackagesResult = state.upsellingPackageFetchingState,
            addCarRegPlate = navigateToAddSomething,
            selectCarRegPlate = predefinedDistances,
            retry = onRetry,
            cancel = goBack
        )
    }
}
