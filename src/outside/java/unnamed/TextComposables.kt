/*
 * Draws a numeric PIN entry as a row of per-position labels over a text field. ChangeableTextField
 * keeps the typed value in remembered state and passes edits to PlateInputHandler along with the
 * caller's callback. It then draws pinLength CharacterLabel cells from the current text, and the
 * autofill flag switches every cell to smaller padding and type.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@SuppressLint("RallyTypographyUsage")
@Composable
fun CharacterLabel(currentPinIndex: Int, pinInput: String, autofilled: Boolean) {
    // Any index at or past the end of the input gives an empty label, so with "12" and six cells,
    // cells 2 to 5 show nothing.
    val character = if (currentPinIndex == pinInput.length || currentPinIndex > pinInput.length) "" else pinInput[currentPinIndex].toString()
    // Autofilled cells get 36dp and titleSmall; otherwise 48dp and titleMedium.
    val padding = if (autofilled) 36.dp else 48.dp
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = character,
            style = if (autofilled) LocalAppTypography.current.titleSmall else LocalAppTypography.current.titleMedium,
            modifier = Modifier
                .padding(padding),
            color = LocalColorPalette.current.content,
            textAlign = TextAlign.Center
        )
        // The underline gets the same padding as the character above it.
        HorizontalDivider(modifier = Modifier.padding(padding), color = LocalColorPalette.current.content)
    }
}

@Composable
fun ChangeableTextField(modifier: Modifier?, pinLength: Int = 6, autofill: Boolean, onTextChange: (String, Boolean) -> Unit) {
    val textFieldState = remember { mutableStateOf(TextFieldValue("")) }

    // The handler is rebuilt only when pinLength or onTextChange changes, while the same state
    // object is kept across recompositions.
    val onValueChange = remember(pinLength, onTextChange) { PlateInputHandler(onTextChange, textFieldState) }
    BasicTextField(
        value = textFieldState.value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
        decorationBox = { _ ->
            // One label per PIN position is drawn in place of the raw input
            Row {
                // The cell count comes from pinLength, not from the text length, so untyped
                // positions still show an empty cell.
                for (index in 0 until pinLength) {
                    CharacterLabel(index, textFieldState.value.text, autofill)
                }
            }
        }
    )
}
