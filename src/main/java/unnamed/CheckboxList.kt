/*
 * Draws a checkbox row whose description may contain links, and keeps it usable with a screen
 * reader. The whole row toggles the checkbox and is exposed as one merged node, while the checkbox
 * and the text clear their own semantics. Each link in the description is offered as a custom
 * accessibility action rather than a tap target.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyCheckbox

@Composable
internal fun CheckboxList(
    checked: Boolean,
    description: AnnotatedString,
    onCheckboxChange: (Boolean) -> Unit,
    onError: (String) -> Unit,
    modifier: Modifier,
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Recomputed only when description changes; the accessibility actions below are keyed on this
    // result.
    val annotations = remember(description) { description.linkAnnotations() }
    val text = description.text
    val customA11yActions =
        remember(annotations) {
            // Only Link annotations become actions; each label is the string resource filled with
            // the link's url, and choosing it runs LinkClickHandler, which also gets onError.
            annotations
                .filterIsInstance<AnnotatedText.Link>()
                .map { link ->
                    CustomAccessibilityAction(
                        label = context.getString(R.string.accessibility_open_url, link.url),
                        action = {
                            LinkClickHandler(uriHandler, link, onError).invoke()
                        },
                    )
                }
        }
    Row(
        modifier = modifier
            .clickable(role = Role.Checkbox) { onCheckboxChange(!checked) }
            .semantics(mergeDescendants = true) {
                contentDescription = text
                customActions = customA11yActions
                // ToggleableState(true) is On and false is Off, so the current checked value is
                // announced as the state.
                toggleableState = ToggleableState(checked)
            },
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingSmall.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Children clear their semantics so the merged row is not announced twice.
        RallyCheckbox(checked, onCheckboxChange, Modifier.clearAndSetSemantics {})
        // Taps on the text pass the character offset, the checked state and the callbacks to
        // onDescriptionClick.
        ClickableText(
            description,
            Modifier.clearAndSetSemantics {},
            LocalAppTypography.current.body,
            onClick = { offset ->
                onDescriptionClick(description, offset, checked, onCheckboxChange, uriHandler, onError)
            },
        )
    }
}
