/*
 * Shows one discount as an outlined card with a single row. The discount's content takes the width
 * left over and receives onClick. A 36 dp slot at the end holds a tinted selected icon when
 * isSelected is true.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The card keeps no selection state of its own: isSelected comes from the caller, and onClick is
 * only handed to DiscountItemContent.
 */
@Composable
fun DiscountSelectionCard(
    discount: Discount,
    onClick: (Discount) -> Unit,
    isSelected: Boolean,
) {
    OutlinedCard(
        modifier = Modifier,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the content all the width that the row padding and the trailing 36
            // dp slot leave.
            DiscountItemContent(
                discount = discount,
                onClick = onClick,
                modifier = Modifier
                    .weight(1f),
            )

            // The Spacer has the same 36 dp width as the icon, so the content keeps the same width
            // and does not shift when selection toggles.
            if (isSelected) {
                Image(
                    modifier = Modifier.size(36.dp),
                    painter = painterResource(LocalDimens.current.selectedIcon),
                    contentDescription = stringResource(DiscountStrings.apply_discounts_select_content_description),
                    colorFilter = ColorFilter.tint(LocalColorScheme.current.selectedTint),
                )
            } else {
                Spacer(modifier = Modifier.width(36.dp))
            }
        }
    }
}
