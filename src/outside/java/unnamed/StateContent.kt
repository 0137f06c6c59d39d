/*
 * Composable content that shows one screen state in a column: promotions when data has loaded, a
 * large indicator while loading, or an error view with a retry action. The caller supplies the
 * state and two callbacks when constructing the object, then invokes it with padding.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.promotions.ui.PromotionsSection
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator
import androidx.compose.foundation.layout.PaddingValues

class StateContent(
    private val state: ViewState3,
    private val onClick: () -> Unit,
    private val onTryAgain: () -> Unit,
) {
    /**
     * Only the top inset comes from paddingValues. Start, end and bottom are fixed at 16 dp, so a
     * bottom inset from the caller is ignored.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) =
        Column(
            modifier = Modifier.paddingFromValues(
                start = 16.dp,
                top = paddingValues.topPadding,
                end = 16.dp,
                bottom = 16.dp,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each callback is wrapped in a fresh lambda that calls the stored function when the
            // user taps.
            when (state) {
                is ViewState3.MainViewState ->
                    PromotionsSection(state.data, null, onClick = { onClick() })

                ViewState3.LoadingState -> indicator(size = IndicatorSize.LARGE, color = IndicatorColor.Default)
                // The error branch shows a localized message and a localized retry label, and each
                // retry tap calls onTryAgain.
                ViewState3.ErrorState -> errorContent(
                    localizedString(R.string.generic_error_view_message),
                    localizedString(R.string.generic_error_view_try_again_text),
                    null,
                    onTryAgain = { onTryAgain() },
                )
            }
        }
}
