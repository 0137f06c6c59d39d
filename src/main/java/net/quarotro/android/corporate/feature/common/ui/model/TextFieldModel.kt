package net.quarotro.android.corporate.feature.common.ui.model

import androidx.compose.ui.text.input.ImeAction
import unnamed.UiText

/**
 * One text field of a corporate form as its form holder keeps it: the text typed (null before any),
 * its hint and error texts, whether its text passed the check (null: not checked yet), whether the
 * form shows it (isFocus: a field the market's form does not use is left out), and whether it can
 * be typed in (a read-only field is filled by a look-up; a locked one shows so). A form that edits saved values also
 * keeps the field's supporting text, whether its text differs from the saved one, whether it has the focus and
 * whether it may be edited. A form may also show a placeholder in an empty field. A field the form may leave empty is
 * not mandatory (the invoice delivery form's PEC e-mail).
 */
data class TextFieldModel(
    val value: String? = null,
    val hint: UiText = UiText.EmptyText,
    val isValid: Boolean? = null,
    val errorText: UiText = UiText.EmptyText,
    val testTag: String = "",
    val imeAction: ImeAction = ImeAction.Next,
    val isFocus: Boolean = true,
    val isReadOnly: Boolean = false,
    val isLocked: Boolean = false,
    val leadingText: UiText = UiText.EmptyText,
    val isChanged: Boolean = false,
    val isFocused: Boolean = false,
    val isEnabled: Boolean = true,
    val placeholder: UiText = UiText.EmptyText,
    val isMandatory: Boolean = true,
)
