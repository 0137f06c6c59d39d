/*
 * Renders one cell of a lazy list of top-up amounts, looked up by index in items. The cell is a
 * square Box filled with colorFor(amount) and shaped by borderFor(index). Only the selected amount
 * also gets the border stroke. Inside the box, SelectionItem receives the amount, the selected
 * amount, the amount formatted in the selection's currency and a label, and it reports clicks
 * through onItemClick.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource

internal class SelectionItemContent(
    val items: List<Int>,
    val colorFor: (amount: Int) -> Color,
    val borderFor: (index: Int) -> ButtonColors,
    val selection: TopUpInfo,
    val border: BorderStroke,
    val spacingDp: Int,
    val onItemClick: (amount: Int) -> Unit,
    val textColor: Long
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items; an index out of range throws.
        val item = items[index]
        // spacingDp is read as pixels, so at density 2.0 a value of 100 gives a 50 dp square.
        val itemSize = with(LocalDensity.current) { spacingDp.toDp() }
        val backgroundModifier = Modifier
            .size(itemSize)
            .background(Color(colorFor(item).value.toULong()), borderFor(index))
        // Only the selected amount gets a border.
        val selectedBorder = if (item == selection.selectedAmount) {
            Modifier.border(border.width, border.brush, borderFor(index))
        } else {
            Modifier
        }
        Box(modifier = backgroundModifier.then(selectedBorder)) {
            val label = stringResource(R.string.credits_overview_screen_selected_amount)
            // The Int amount is widened to Double for formatting, so 50 is formatted as 50.0 in
            // selection.currency.
            val formattedAmount = formatCurrency(item.toDouble(), selection.currency)
            SelectionItem(
                onItemClick = onItemClick,
                amount = item,
                selectedAmount = selection.selectedAmount,
                formattedAmount = formattedAmount,
                label = label,
                textColor = textColor
            )
        }
    }
}
