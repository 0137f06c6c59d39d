package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDateTime
import net.quarotro.android.discounts.account.DiscountListUiState
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.indicator

/**
 * The account discounts page's body (declared nowhere; written from its caller, DiscountListContent):
 * a loader while loading, the list's error with its retry button, or the account's discounts.
 */
@Composable
fun DiscountListBody(
    state: DiscountListUiState,
    retry: () -> Unit,
    dateFormat: (LocalDateTime) -> String,
) {
    when (state) {
        DiscountListUiState.Loading -> indicator()
        DiscountListUiState.Error -> Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.discounts_list_error_title))
            Text(stringResource(R.string.discounts_list_error_body))
            SecondaryButton(text = stringResource(R.string.discounts_list_error_retry_button), onClick = retry)
        }
        is DiscountListUiState.Loaded -> DiscountList(state.items, dateFormat, Modifier)
    }
}
