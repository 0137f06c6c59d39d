/*
 * Builds a list row for an email address, with a fixed email title and at most one subtitle line.
 * The row gets no subtitle when the address is null or blank.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyListItem

@Composable
public fun emailListItem(emailProperties: EmailDetails): RallyListItem {
    val title = RallyListItem.Title.Text(stringRes(AccountDetailsStringIds.account_details_title_email), null)
    // The placeholder address gives an empty line, a missing or blank address gives none
    val email = if (emailProperties.email
            .orEmpty()
            .trim()
            .equals("no@company.example", ignoreCase = true)
        ) {
            ""
        } else {
            emailProperties.email?.takeIf { !it.isBlank() }
        }
    val body = if (email != null) RallyListItem.Subtitle.Lines(persistentListOf(email)) else null
    return RallyListItem.Standard(null, title, null, body, null)
}
