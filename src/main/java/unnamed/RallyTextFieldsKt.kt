/*
 * Provides two outlined single-line text fields. One edits a TextFieldValue; the other edits a
 * plain String and adds an error look, read-only mode and a click overlay. Each one picks its
 * trailing slot on every recomposition from its inputs and two focus flags collected from
 * interaction sources. It then passes that slot, a shared text style, a rounded shape and palette
 * border colors to the Material 3 OutlinedTextField. The isError flag masks the text as a password
 * and offers a remembered visibility toggle, while the String variant takes its error styling from
 * showError. Both wrap the field in a Box sized to its intrinsic height, so a read-only overlay
 * can cover it exactly.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp

/**
 * TextFieldValue variant: the caller owns selection and composition along with the text. There is
 * no readOnly or showError, so the border never takes the error colors.
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun RallyOutlinedTextFieldValue(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    secondaryModifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = "",
    supportingText: String? = "",
    prefix: String? = "",
    placeholder: String? = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(autoCorrectEnabled = false),
    isError: Boolean = false,
    tag: String = "RallyOutlinedTextField"
) {
    // Starts hidden and changes only when the toggle is tapped. It survives recomposition and
    // keeps its last value if isError is switched off and on again.
    val passwordVisible = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val clearButtonInteractionSource = remember { MutableInteractionSource() }
    // The clear button has its own source so it stays in the slot when focus moves from the field
    // onto the button. Without it, the field losing focus would remove the button before it could
    // be activated.
    val isClearButtonFocused by clearButtonInteractionSource.collectIsFocusedAsState()
    // Built once per recomposition and also given to the placeholder, so the placeholder text
    // matches the typed text in size, weight and family.
    val textStyle = LocalTextStyle.current.copy(
        fontSize = 16.sp,
        fontWeight = InterTypography.typography.bodyMedium.fontWeight,
        fontFamily = InterTypography.interFontFamily
    )

    // A custom trailing icon wins over the password toggle, which wins over the clear button.
    val trailingSlot: (@Composable () -> Unit)? = when {
        trailingIcon != null -> trailingIcon
        // Here isError turns on password masking and the visibility toggle, not error styling.
        // OutlinedTextField is always given isError = false below. A custom trailingIcon
        // overrides this branch, so the toggle is lost and the text stays masked.
        isError && enabled -> {
            // Example: passwordVisible false shows the hidden icon and masks the text; one tap
            // sets it true, which shows the visible icon and switches the transformation to None.
            val passwordIcon = if (passwordVisible.value) {
                LocalRallyIcons.current.passwordVisibleIcon
            } else {
                LocalRallyIcons.current.passwordHiddenIcon
            }
            val passwordToggle: @Composable () -> Unit = {
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Icon(painter = painterResource(passwordIcon), contentDescription = null)
                }
            }
            passwordToggle
        }
        // Example: text "abc", enabled, field focused gives the clear button. The same text with
        // neither the field nor the button focused gives an empty slot.
        value.text.isNotEmpty() && enabled && (isFocused || isClearButtonFocused) -> {
            // Clears by sending a fresh TextFieldValue, so the text, selection and composition are
            // all dropped, not just the text.
            val clearButton: @Composable () -> Unit = {
                IconButton(
                    onClick = { onValueChange(TextFieldValue()) },
                    modifier = Modifier.testTag("${tag}_clear"),
                    interactionSource = clearButtonInteractionSource
                ) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
            clearButton
        }
        else -> null
    }

    // IntrinsicSize.Max makes the Box exactly as tall as the text field, including its supporting
    // line.
    Box(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
        // The floating label slot shows prefix, and the supporting line shows supportingText when
        // non-empty, otherwise label. An empty supporting line is still composed when both are
        // empty or null.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = secondaryModifier
                .semantics(mergeDescendants = false) {
                    // When supportingText is present, it is always reported to accessibility as an error.
                    // This does not depend on any error flag in this variant.
                    if (!supportingText.isNullOrEmpty()) error(supportingText)
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag(tag),
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            label = { Text(text = prefix.orEmpty()) },
            placeholder = { Text(text = placeholder.orEmpty(), style = textStyle) },
            trailingIcon = trailingSlot,
            supportingText = {
                if (!supportingText.isNullOrEmpty()) Text(text = supportingText) else Text(text = label.orEmpty())
            },
            isError = false,
            visualTransformation = if (isError && !passwordVisible.value) {
                // Masking only changes what is drawn; onValueChange still receives the real
                // characters.
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(RallyDimens.cornerRadius.button),
            colors = OutlinedTextFieldDefaults.colors(
                disabledBorderColor = LocalColorPalette.current.inputField.onSurfaceVariant,
                unfocusedBorderColor = LocalColorPalette.current.inputField.onSurfaceVariant,
                focusedBorderColor = LocalColorPalette.current.inputField.primary
            )
        )
    }
}

/**
 * String variant: showError drives the Material error colors and switches the supporting line to
 * supportingText, and readOnly puts a clickable overlay over the field.
 */
@SuppressLint("RallyTypographyUsage")
@Composable
fun RallyOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    secondaryModifier: Modifier = Modifier,
    enabled: Boolean = true,
    showError: Boolean = false,
    label: String? = "",
    supportingText: String? = "",
    prefix: String? = "",
    placeholder: String? = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions(autoCorrectEnabled = false),
    isError: Boolean = false,
    onFocus: (() -> Unit)? = null,
    readOnly: Boolean = false,
    tag: String = "RallyOutlinedTextField"
) {
    val passwordVisible = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val clearButtonInteractionSource = remember { MutableInteractionSource() }
    val isClearButtonFocused by clearButtonInteractionSource.collectIsFocusedAsState()
    val textStyle = LocalTextStyle.current.copy(
        fontSize = 16.sp,
        fontWeight = InterTypography.typography.bodyMedium.fontWeight,
        fontFamily = InterTypography.interFontFamily
    )

    // A custom trailing icon wins over the password toggle, which wins over the clear button.
    val trailingSlot: (@Composable () -> Unit)? = when {
        trailingIcon != null -> trailingIcon
        // Here isError turns on password masking and the visibility toggle. The error look comes
        // from showError instead. If trailingIcon is set, the toggle is not shown, and the text
        // stays masked with no way to reveal it.
        isError && enabled -> {
            val passwordIcon = if (passwordVisible.value) {
                LocalRallyIcons.current.passwordVisibleIcon
            } else {
                LocalRallyIcons.current.passwordHiddenIcon
            }
            val passwordToggle: @Composable () -> Unit = {
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Icon(painter = painterResource(passwordIcon), contentDescription = null)
                }
            }
            passwordToggle
        }
        // Read-only fields never get a clear button, even when focused with text present.
        value.isNotEmpty() && enabled && !readOnly && (isFocused || isClearButtonFocused) -> {
            // Sends an empty String, and the caller must store it for the field to appear empty.
            val clearButton: @Composable () -> Unit = {
                IconButton(
                    onClick = { onValueChange("") },
                    modifier = Modifier.testTag("${tag}_clear"),
                    interactionSource = clearButtonInteractionSource
                ) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
            clearButton
        }
        else -> null
    }

    Box(modifier = modifier.fillMaxWidth().height(IntrinsicSize.Max)) {
        // Example: supportingText "Required", label "Email": with showError false the supporting
        // line reads "Email" and the border is normal; with showError true it reads "Required" and
        // the error colors apply.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = secondaryModifier
                .semantics(mergeDescendants = false) {
                    // An accessibility error is reported only when showError is set, the field is
                    // not read-only, and supportingText is non-empty. This matches the condition under which
                    // supportingText replaces label in the supporting text, except for the read-only case.
                    if (showError && !readOnly && !supportingText.isNullOrEmpty()) error(supportingText)
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .testTag(tag),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = { Text(text = prefix.orEmpty()) },
            placeholder = { Text(text = placeholder.orEmpty(), style = textStyle) },
            trailingIcon = trailingSlot,
            supportingText = {
                if (showError && !supportingText.isNullOrEmpty()) Text(text = supportingText) else Text(text = label.orEmpty())
            },
            isError = showError,
            visualTransformation = if (isError && !passwordVisible.value) {
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            interactionSource = interactionSource,
            shape = RoundedCornerShape(RallyDimens.cornerRadius.button),
            colors = OutlinedTextFieldDefaults.colors(
                disabledBorderColor = LocalColorPalette.current.inputField.onSurfaceVariant,
                unfocusedBorderColor = LocalColorPalette.current.inputField.onSurfaceVariant,
                focusedBorderColor = LocalColorPalette.current.inputField.primary
            )
        )
        // Drawn after the text field, so it sits on top. fillMaxSize fills the Box, whose height
        // already matches the field.
        if (readOnly) {
            // A read-only field is covered by an overlay that takes the clicks instead of the text field.
            Box(
                modifier = Modifier.fillMaxSize()
                    .then(
                        if (onFocus != null) {
                            // Shares the field's interaction source, so presses on the overlay are
                            // emitted into the same source the field observes. indication null
                            // suppresses the ripple.
                            Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                role = Role.Button,
                                onClick = onFocus
                            )
                        } else {
                            // With no onFocus, no click handler or Button role is attached to the
                            // overlay.
                            Modifier
                        }
                    )
                    .semantics(mergeDescendants = false) {
                        // Screen readers hear prefix as the name and the current value as the
                        // state of the overlay node.
                        contentDescription = prefix.orEmpty()
                        stateDescription = value
                    }
                    .testTag(tag)
            )
        }
    }
}
