package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The bucket durations page's option rows (declared nowhere; written from BucketParkingStateContent's
 * call and the rows ParkingOptionsState carries): each row shows its title with its price at the
 * end, a fixed-price row also the period it covers; a tap reports the row's position.
 */
@Composable
fun ParkingOptionsList(
    options: ImmutableList<OverviewListItem>,
    isFixedPrice: Boolean,
    onOptionSelected: (Int) -> Any?,
) {
    val context = LocalContext.current
    val now = System.currentTimeMillis()
    RallyList(
        items = options.mapIndexed { index, option ->
            val title: String
            val price: String
            var period: String? = null
            when (option) {
                is OverviewListItem.Fixed -> {
                    title = option.title
                    price = option.price
                    if (isFixedPrice) {
                        period = DateLabelFormatter.formatDateLabel(context, option.startDate, now, true) +
                            " - " + DateLabelFormatter.formatDateLabel(context, option.endDate, now, true)
                    }
                }
                is OverviewListItem.Normal -> {
                    title = option.title
                    price = option.price
                }
                else -> {
                    title = ""
                    price = ""
                }
            }
            RallyListItem.Standard(
                title = RallyListItem.Title.Text(title),
                subtitle = period?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
                trailing = { Text(price) },
                tag = "BucketDuration_$index",
                onClick = { onOptionSelected(index) },
            )
        }.toImmutableList(),
    )
}
