package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import net.quarotro.rally.components.RallyCheckbox

/**
 * Terms to accept: a checkbox before the terms' linked text. The checked state comes from the
 * caller's state; a tap only reports through onCheckedChange; a link nothing can open goes to
 * onLinkClick. (Written from its callers, the corporate forms' terms.)
 */
@Composable
fun TermsCheckbox(
    checked: Boolean,
    text: AnnotatedString,
    onCheckedChange: (Boolean) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spaceS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RallyCheckbox(checked, onCheckedChange)
        LinkifiedText(text, onLinkClick, Modifier.weight(1f))
    }
}
