package unnamed

import androidx.annotation.DrawableRes
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyListItem

/**
 * Plain list rows of the ongoing details list: an icon, a title and an optional one-line subtitle,
 * under a test tag.
 */
object ListItemMapper {
    fun textItem(
        @DrawableRes icon: Int?,
        title: String,
        subtitle: String?,
        testTag: String,
    ): RallyListItem.Standard = RallyListItem.Standard(
        icon = icon,
        title = RallyListItem.Title.Text(title),
        subtitle = subtitle?.let { RallyListItem.Subtitle.Lines(persistentListOf(it)) },
        tag = testTag,
    )

    /** A row's title as textItem makes it. (From the vehicle row's call, createVehicleListItemCompact.) */
    fun title(title: String): RallyListItem.Title = RallyListItem.Title.Text(title)

    /** A row's one-line subtitle as textItem makes it. (From the vehicle row's call.) */
    fun description(description: String): RallyListItem.Subtitle = RallyListItem.Subtitle.Lines(persistentListOf(description))

    /** A row's subtitle line, as description makes it. (From PaymentRowMapper's unavailable-car row.) */
    fun subtitle(subtitle: String): RallyListItem.Subtitle = RallyListItem.Subtitle.Lines(persistentListOf(subtitle))

    /** A row's header, its title as title makes it. (From the charging session section's plug row.) */
    fun toHeader(header: String): RallyListItem.Title = RallyListItem.Title.Text(header)
}
