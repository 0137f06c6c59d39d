/*
 * Builds a scrollable showcase of text inputs. A settings card at the top edits the label,
 * placeholder, supporting and error strings, toggles error, enabled and password modes, and sets a
 * min-lines count. Below a divider, an outlined field, a search field and a text area read those
 * values. All three previews share one remembered text, so typing in any one shows in the others.
 * State is kept with remember, so it survives recomposition but not leaving the composition.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallySwitch

/**
 * Takes no parameters and keeps all state locally, so it can be placed on any screen without
 * wiring.
 */
@Composable
fun RallyInputs() {
    // The text shared by the outlined field, the search field and the text area below; each one
    // writes its edits back here.
    var noLabelText by remember { mutableStateOf("") }

    // The four settings strings start out as their own descriptions and are passed to the previews
    // as label, placeholder, supporting text and error text, in that order.
    var labeledFieldOneValue by remember { mutableStateOf("Label") }
    var labeledFieldTwoValue by remember { mutableStateOf("Placeholder") }
    var labeledFieldThreeValue by remember { mutableStateOf("Supporting text") }
    var labeledFieldFourValue by remember { mutableStateOf("Error text") }
    // Starts at 1, changes by one on each tap of the minus and plus buttons, and is passed to the
    // text area as its minLines.
    var minLines by remember { mutableIntStateOf(1) }
    // Drives isError of the preview outlined field and text area, not of the four settings fields
    // above.
    var isFieldThreeErrorEnabled by remember { mutableStateOf(false) }
    // Only the preview outlined field receives this flag, as isPassword; the search field and text
    // area ignore it.
    var hidePassword by remember { mutableStateOf(false) }

    // Passed as enabled to all three previews; starting as true means they accept input on first
    // display.
    var isEnabled by remember { mutableStateOf(true) }
    // The outer column fills the screen and scrolls vertically, and imePadding adds space for the
    // soft keyboard so a focused field lower down can still be reached.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
    ) {
        // settings for the previews below
        Column(modifier = Modifier.padding(horizontal = RallyDimens.spacing.horizontal, vertical = 8.dp)) {
            Spacer(Modifier.height(8.dp))
            // The background comes before padding, so the card colour spans the full width and
            // only the content is inset by 16 dp.
            Column(modifier = Modifier.rallyCardBackground().padding(horizontal = 16.dp)) {
                // Keeps the first field from touching the card's top edge.
                Spacer(Modifier.height(16.dp))
                // labeled field one
                RallyOutlinedTextField(
                    value = labeledFieldOneValue,
                    onValueChange = {
                        labeledFieldOneValue = it
                    },
                    labelText = "Label text",
                )
                // labeled field two
                RallyOutlinedTextField(
                    value = labeledFieldTwoValue,
                    onValueChange = {
                        labeledFieldTwoValue = it
                    },
                    labelText = "Placeholder text",
                )
                // labeled field three
                RallyOutlinedTextField(
                    value = labeledFieldThreeValue,
                    onValueChange = {
                        labeledFieldThreeValue = it
                    },
                    labelText = "Supporting text",
                )
                // labeled field four
                RallyOutlinedTextField(
                    value = labeledFieldFourValue,
                    onValueChange = {
                        labeledFieldFourValue = it
                    },
                    labelText = "Error text",
                )
                // Each settings row puts its label at the left edge and its switch at the right
                // with SpaceBetween, both centred vertically.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // input field: error appearance switch
                    Text(text = "Error", style = MaterialTheme.typography.bodyMedium)
                    // Turning this on puts the outlined field and the text area below into their
                    // error state at the same time.
                    RallySwitch(
                        checked = isFieldThreeErrorEnabled,
                        onCheckedChange = {
                            isFieldThreeErrorEnabled = it
                        },
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // input field: enabled switch
                    Text(text = "Enabled", style = MaterialTheme.typography.bodyMedium)
                    // Turning this off disables all three previews at once, the search field
                    // included.
                    RallySwitch(
                        checked = isEnabled,
                        onCheckedChange = {
                            isEnabled = it
                        },
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // input field: password appearance switch
                    Text(text = "Password input", style = MaterialTheme.typography.bodyMedium)
                    // Toggles the password mode of the preview outlined field.
                    RallySwitch(
                        checked = hidePassword,
                        onCheckedChange = {
                            hidePassword = it
                        },
                    )
                }
                // The label has weight 1f, so it takes all leftover width and pushes the minus
                // button, the count and the plus button to the end.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // input field: min lines setting
                    Text(
                        text = "Min lines",
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Modifier order matters here. size gives a 48 dp touch target, and clip
                    // rounds it so the click feedback follows the corners. clickable covers the
                    // whole 48 dp, and padding then shrinks only the drawn icon, to 48 − 2 × 12 =
                    // 24 dp.
                    Icon(
                        painter = painterResource(LocalRallyIcons.current.minus),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(RallyShapes.corners.round))
                            .clickable { minLines-- }
                            .padding(12.dp),
                    )
                    // A fixed 30 dp width keeps the two buttons from shifting when the count
                    // changes digit length, for example from 9 to 10.
                    Text(
                        text = minLines.toString(),
                        modifier = Modifier.width(30.dp),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Same layout as the minus button; each tap adds one to minLines, and the text
                    // area recomposes with the new value.
                    Icon(
                        painter = painterResource(LocalRallyIcons.current.plus),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(RoundedCornerShape(RallyShapes.corners.round))
                            .clickable { minLines++ }
                            .padding(12.dp),
                    )
                }
            }
        }
        // Spacing on both sides of the divider separates the settings card from the previews.
        Spacer(Modifier.height(8.dp))
        SectionDivider()
        Spacer(Modifier.height(8.dp))
        // Uses the same horizontal spacing as the settings card, so both sections line up.
        Column(modifier = Modifier.padding(horizontal = RallyDimens.spacing.horizontal, vertical = 8.dp)) {
            RallyFieldLabel(text = "RallyOutlinedTextField")
            Spacer(Modifier.height(4.dp))
            // Receives every setting: the first string as label, the second as placeholder, the
            // third as supporting text and the fourth as error text, plus the error, enabled and
            // password flags.
            RallyOutlinedTextField(
                value = noLabelText,
                onValueChange = { noLabelText = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                isError = isFieldThreeErrorEnabled,
                supportingText = labeledFieldThreeValue,
                errorText = labeledFieldFourValue,
                labelText = labeledFieldOneValue,
                placeholder = labeledFieldTwoValue,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                isPassword = hidePassword,
            )
            // Gap between the outlined field preview and the next caption.
            Spacer(Modifier.height(16.dp))
            // search box
            RallyFieldLabel(text = "RallySearchField")
            Spacer(Modifier.height(4.dp))
            // Takes only the shared text, the enabled flag and the placeholder from the settings;
            // its hint stays fixed as "Search".
            SearchTextField(
                searchQuery = noLabelText,
                onTextChanged = { noLabelText = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                placeholder = labeledFieldTwoValue,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                hint = "Search",
            )
            // Gap before the text area preview.
            Spacer(Modifier.height(16.dp))
            RallyFieldLabel(text = "RallyOutlinedTextArea")
            Spacer(Modifier.height(4.dp))
            // Takes the same strings and flags as the outlined field, except the password flag,
            // plus the current minLines and a maxLength of 100.
            OutlinedTextAreaText(
                value = noLabelText,
                onValueChange = { noLabelText = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                isError = isFieldThreeErrorEnabled,
                supportingText = labeledFieldThreeValue,
                errorText = labeledFieldFourValue,
                labelText = labeledFieldOneValue,
                placeholder = labeledFieldTwoValue,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                minLines = minLines,
                maxLength = 100,
            )
        }
    }
}
