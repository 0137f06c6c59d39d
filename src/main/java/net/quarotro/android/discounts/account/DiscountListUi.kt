/*
 * Renders the account's discount list screen. DiscountListScreen collects the view model's state
 * and wraps its methods into plain callbacks. It hands them to the stateless DiscountListContent,
 * which places the list body inside a shared list template and adds an add button only once
 * discounts have loaded. On first composition it records a screen-seen event and starts a load.
 */
package net.quarotro.android.discounts.account

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.datetime.LocalDateTime
import net.quarotro.rally.components.SecondaryButton
import unnamed.DiscountListBody
import unnamed.R
import unnamed.VehicleListItemsTemplateScreen

@Composable
fun DiscountListScreen(
    onBackClick: () -> Unit,
    onAddClick: (Long) -> Unit,
    viewModel: DiscountListViewModel = hiltViewModel(),
) {
    // The screen starts as Loading until the view model's flow emits, and collection pauses while
    // the lifecycle is below started.
    val uiState by viewModel.uiState
        .collectAsStateWithLifecycle(DiscountListUiState.Loading)
    DiscountListContent(
        state = uiState,
        dateFormat = remember(viewModel) { viewModel::formatDiscountDate },
        onBackClick = onBackClick,
        onAddClick = remember(viewModel, onAddClick) { { onAddClick(viewModel.accountId) } },
        loadDiscounts = remember(viewModel) { { viewModel.loadDiscounts(); Unit } }
    )

    // Keyed on Unit, this runs when the screen enters composition but not on recomposition.
    // Tracking and loading each launch their own coroutine.
    LaunchedEffect(Unit) {
        viewModel.trackScreenSeen()
        viewModel.loadDiscounts()
    }
}

@Composable
fun DiscountListContent(
    state: DiscountListUiState,
    dateFormat: (LocalDateTime) -> String,
    onBackClick: () -> Unit,
    onAddClick: () -> Unit,
    loadDiscounts: () -> Unit,
    modifier: Modifier = Modifier,
) {
    VehicleListItemsTemplateScreen(
        title = stringResource(R.string.discounts_list_title),
        floatingButton = {
            if (state is DiscountListUiState.Loaded) {
                DiscountListAddButton(onAddClick = onAddClick)
            }
        },
        onBackClick = onBackClick,
        content = {
            DiscountListBody(
                state = state,
                retry = loadDiscounts,
                dateFormat = dateFormat,
            )
        },
    )
}

@Composable
private fun DiscountListAddButton(
    onAddClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    SecondaryButton(
        text = stringResource(R.string.discounts_list_action_add),
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 32.dp),
        onClick = onAddClick,
    )
}
