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
}
