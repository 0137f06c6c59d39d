package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.RallyListItem

/**
 * A list row with a leading element, a title, a body and an optional trailing tag (
 * declared nowhere; written from the redesigned camera-park vehicle list's calls): the row is the list's custom row;
 * [spacerHeight], when set, is the gap under the title; [onLeadingClick], when set, makes the leading element tappable.
 * The body is a [RallyListItem.Description.Text] or [RallyListItem.Subtitle.Lines].
 */
@Composable
fun createRallyListItem(
    onClick: () -> Unit,
    leadingContent: @Composable () -> Unit,
    labelNode: RallyListItem.Title,
    spacerHeight: Dp?,
    body: Any?,
    trailingElement: RallyListItem.Tag?,
    onLeadingClick: (() -> Unit)?,
): RallyListItem = RallyListItem.Custom(onClick = onClick) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Box(modifier = if (onLeadingClick != null) Modifier.clickable(onClick = onLeadingClick) else Modifier) {
            leadingContent()
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = labelNode.text, style = LocalAppTypography.current.body)
            spacerHeight?.let { Spacer(Modifier.height(it)) }
            when (body) {
                is RallyListItem.Description.Text -> Text(text = body.text, style = LocalAppTypography.current.caption)
                is RallyListItem.Subtitle.Lines -> body.lines.forEach {
                    Text(text = it, style = LocalAppTypography.current.caption)
                }
            }
        }
        trailingElement?.let { Text(text = it.label, style = LocalAppTypography.current.caption) }
    }
}
