/*
 * Draws a consent checkbox followed by one line of text. The checkbox shows state.isChecked and
 * forwards each toggle to onCheckedChange without changing state itself. The text is a placeholder
 * string resource or state.text, chosen by state.name, so the name decides which text appears but
 * is never shown itself.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text

class ConsentCheckboxComposable(
    val state: ConsentCheckboxState,
    val onCheckedChange: (Boolean) -> Unit,
) {
    @Composable
    fun Content() {
        val checked = state.isChecked
        val name = state.name

        // The checked colour follows the surrounding content colour's handleColor.
        val checkboxColor =
            CheckboxDefaults.colors(checkedColor = LocalContentColor.current.handleColor)

        // The test tag lets UI tests find the checkbox.
        BasicCheckbox(
            isChecked = checked,
            onClick = { onCheckedChange(it) },
            modifier = CheckboxAreaModifier()
                .padding(end = 8.dp)
                .testTag("checkbox_value_prop_consent_status"),
            tintColor = checkboxColor
        )

        // An empty or "null" name falls back to the placeholder text
        if (name.isEmpty() || name == "null") {
            // For example, a name of "" or "null" lands here.
            Text(
                text = stringResource(R.string.marketing_opt_in_placeholder),
                modifier = Modifier.padding(top = 8.dp),
                style = AppTypography.current.body
            )
        } else {
            // Any other name, even blank spaces, shows state.text.
            Text(
                text = state.text,
                modifier = Modifier.padding(top = 8.dp),
                style = AppTypography.current.body
            )
        }
    }
}
