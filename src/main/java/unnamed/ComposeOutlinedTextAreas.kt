/*
 * Two composables wrap the Material 3 OutlinedTextField as multi-line text areas with the same
 * look: a 16sp normal-weight default-family text style, rounded corners from RallyDimens, border
 * and cursor colours from LocalColorPalette, and a supporting line showing errorText when isError
 * is set and helperText otherwise. OutlinedTextArea works on a TextFieldValue, so selection and
 * composition travel with the text. WallpaperPickerDash works on a plain String, can cap the
 * length with maxLength, and then shows a character counter. Both are controlled: the field shows
 * only the value passed in, so the caller must store what onValueChange reports or typing has no
 * visible effect.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp

@SuppressLint("RallyTypographyUsage")
@Composable
fun OutlinedTextArea(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    helperText: String = "",
    errorText: String = "",
    label: String?,
    placeholder: String? = "",
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(autoCorrectEnabled = false),
    minLines: Int = 3,
    maxLines: Int = Int.MAX_VALUE,
    testTag: String = "RallyOutlinedTextArea",
) {
    // Remembered so the focus and press state tracked for the field survives recomposition instead
    // of being recreated on every call.
    val interactionSource = remember { MutableInteractionSource() }
    // Built from the ambient text style with only size, weight and family overridden; the
    // placeholder reuses it so the hint matches the typed text.
    val textStyle = LocalTextStyle.current.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
    )

    // IntrinsicSize.Max sizes the box to the field's tallest intrinsic height, which grows from
    // minLines up to maxLines as text is added.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(IntrinsicSize.Max),
    ) {
        // singleLine is set only when maxLines is 1; with the defaults (minLines 3, maxLines
        // unbounded) the field starts three lines tall and grows without limit.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = textFieldModifier
                .semantics(mergeDescendants = false) {
                    // The error semantics node is added only while isError is true, so
                    // accessibility services announce errorText then and report no error
                    // otherwise.
                    if (isError) {
                        error(errorText)
                    }
                }
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .testTag(testTag),
            enabled = enabled,
            textStyle = textStyle,
            label = {
                if (label != null) {
                    // A null label leaves the label slot empty; the lambda itself is still passed.
                    Text(label)
                }
            },
            placeholder = {
                if (placeholder != null) {
                    // placeholder defaults to an empty string, so an empty Text is emitted unless
                    // the caller passes null.
                    Text(placeholder, style = textStyle)
                }
            },
            leadingIcon = null,
            supportingText = {
                Text(if (isError) errorText else helperText)
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(RallyDimens.cornerRadius.button),
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = LocalColorPalette.current.inputField.primary,
                focusedBorderColor = LocalColorPalette.current.inputField.onSurfaceVariant,
                unfocusedBorderColor = LocalColorPalette.current.inputField.onSurfaceVariant,
            ),
        )
    }
}

/**
 * Same layout as OutlinedTextArea, but over a String with an optional maxLength that both filters
 * edits and adds a counter.
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun WallpaperPickerDash(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    helperText: String = "",
    errorText: String = "",
    label: String?,
    placeholder: String? = "",
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(autoCorrectEnabled = false),
    minLines: Int = 3,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int? = null,
    testTag: String = "RallyOutlinedTextArea",
) {
    val interactionSource = remember { MutableInteractionSource() }
    val textStyle = LocalTextStyle.current.copy(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
    )

    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(IntrinsicSize.Max),
    ) {
        // An edit is dropped whole, not trimmed: with maxLength 10 and 9 characters shown, pasting
        // 5 more gives 14, so the callback is skipped and the field keeps the 9.
        OutlinedTextField(
            value = value,
            // Input longer than maxLength is not passed on
            onValueChange = {
                if (maxLength == null || it.length <= maxLength) {
                    // A null maxLength means no limit; a maxLength of 0 lets only the empty string
                    // through.
                    onValueChange(it)
                }
            },
            modifier = textFieldModifier
                .semantics(mergeDescendants = false) {
                    if (isError) {
                        error(errorText)
                    }
                }
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .testTag(testTag),
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            label = {
                if (label != null) {
                    Text(label)
                }
            },
            placeholder = {
                if (placeholder != null) {
                    Text(placeholder, style = textStyle)
                }
            },
            leadingIcon = null,
            supportingText = {
                Row {
                    // weight(1f) gives the message all width left over by the counter, pushing the
                    // counter to the end of the row.
                    Text(if (isError) errorText else helperText, modifier = Modifier.weight(1f))
                    // The counter appears only when a limit is set.
                    if (maxLength != null) {
                        // Counts the value passed in, not the rejected edit, e.g. "9/10"; a longer
                        // value supplied by the caller would show as "12/10".
                        Text("${value.length}/$maxLength")
                    }
                }
            },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            minLines = minLines,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(RallyDimens.cornerRadius.button),
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = LocalColorPalette.current.inputField.primary,
                focusedBorderColor = LocalColorPalette.current.inputField.onSurfaceVariant,
                unfocusedBorderColor = LocalColorPalette.current.inputField.onSurfaceVariant,
            ),
        )
    }
}
