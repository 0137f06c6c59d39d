/*
 * Renders a scrolling list of discount cards, each showing the code, the description, an optional
 * end date and an optional usage count. DiscountList passes each discount to DiscountListItemSlot.
 * When no selection list is given, the slot shows a card without a click handler. Otherwise it
 * shows a clickable card whose border is accented when selected. A tap on a selected card goes to
 * onDescriptionClick, and a tap on an unselected card goes to onCodeClick, both with the
 * discount's code. Both card variants delegate their body to DiscountItemContent.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.datetime.LocalDateTime

@Composable
fun DiscountList(
    items: ImmutableList<Discount>,
    dateFormat: (LocalDateTime) -> String,
    modifier: Modifier,
    onCodeClick: (String) -> Unit = {},
    onDescriptionClick: (String) -> Unit = {},
    selectedIds: ImmutableList<String>? = null,
) {
    // The caller's modifier comes first and fillMaxSize is chained after it. Selection is decided
    // per code: with selectedIds ["A"], a discount with code A gets true and code B gets false.
    // With selectedIds null, every item gets null and so the unclickable card.
    LazyColumn(
        modifier = modifier.then(Modifier.fillMaxSize()),
        content = {
            items(items) { discount ->
                DiscountListItemSlot(
                    item = discount,
                    dateFormat = dateFormat,
                    modifier = Modifier,
                    onPrimaryClick = { onCodeClick(discount.code) },
                    // A checked card's tap deselects it by its code (the parking discounts page removes that code).
                    onSecondaryClick = { onDescriptionClick(discount.code) },
                    isChecked = selectedIds?.contains(discount.code),
                )
            }
        },
    )
}

@Composable
fun DiscountListItemSlot(
    item: Discount,
    dateFormat: (LocalDateTime) -> String,
    modifier: Modifier,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    isChecked: Boolean?,
) {
    // A null isChecked means no selection list was supplied, so the card is shown without an
    // onClick and taps do nothing.
    when (isChecked) {
        null -> DiscountItemLoading(
            item = item,
            dateFormat = dateFormat,
            modifier = modifier,
        )
        else -> {
            // Smart-cast to a non-null Boolean by the null branch above; the same value drives
            // both the border color and the tap routing.
            val isSelected = isChecked
            DiscountItemCard(
                item = item,
                dateFormat = dateFormat,
                onClick = remember(onSecondaryClick, isChecked, onPrimaryClick) {
                    {
                        // Example: a selected card with code A calls onSecondaryClick, which
                        // DiscountList wires to onDescriptionClick("A").
                        if (isChecked) onSecondaryClick() else onPrimaryClick()
                    }
                },
                isSelected = isSelected,
                modifier = modifier,
            )
        }
    }
}

@Composable
fun DiscountItemContent(
    item: Discount,
    dateFormat: (LocalDateTime) -> String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.code,
            color = LocalColorPalette.current.accent,
            style = TypographyLocals.LocalAppTypography.current.body,
        )
        // Keeps the body style but overrides its size to 20sp with a 24sp line height, so the
        // description stands out above the captions.
        Text(
            text = item.description,
            style = TypographyLocals.LocalAppTypography.current.body,
            fontSize = 20.sp,
            lineHeight = 24.sp,
        )
        // Copied to a local so the nullable property can be smart-cast and passed to dateFormat.
        val endUtc = item.endUtc
        if (endUtc != null) {
            Text(
                text = stringResource(
                    R.string.discounts_list_item_valid_until_format,
                    dateFormat(endUtc),
                ),
                style = TypographyLocals.LocalAppTypography.current.caption,
            )
        }
        // The usage line appears only when both count and max are present. For example, 3 and 10
        // fill the format's two arguments. If either value is null, no line is shown.
        val usageCount = item.usageCount
        if (usageCount != null) {
            val usageMax = item.usageMax
            if (usageMax != null) {
                Text(
                    text = stringResource(
                        R.string.discounts_list_item_usage_format,
                        usageCount,
                        usageMax,
                    ),
                    style = TypographyLocals.LocalAppTypography.current.caption,
                )
            }
        }
    }
}

@Composable
fun DiscountItemCard(
    item: Discount,
    dateFormat: (LocalDateTime) -> String,
    onClick: () -> Unit,
    isSelected: Boolean,
    modifier: Modifier,
) {
    // The card always spans the full available width on top of the caller's modifier.
    val cardModifier = modifier.fillMaxWidth(1f)
    val color = if (isSelected) {
        LocalColorPalette.current.accent
    } else {
        LocalColorPalette.current.outline
    }
    // The caller's modifier sizes only the card; the inner content gets a fresh Modifier.
    Card(
        onClick = onClick,
        modifier = cardModifier,
        border = BorderStroke(1.dp, color),
    ) {
        DiscountItemContent(
            item = item,
            dateFormat = dateFormat,
            modifier = Modifier,
        )
    }
}

@Composable
fun DiscountItemLoading(
    item: Discount,
    dateFormat: (LocalDateTime) -> String,
    modifier: Modifier,
) {
    // Same layout as DiscountItemCard, but with a fixed outline border and no click handler.
    Card(
        modifier = modifier.fillMaxWidth(1f),
        border = BorderStroke(1.dp, LocalColorPalette.current.outline),
    ) {
        DiscountItemContent(
            item = item,
            dateFormat = dateFormat,
            modifier = Modifier,
        )
    }
}
