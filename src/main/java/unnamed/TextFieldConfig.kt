package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The line counts of a direct debit form field (written from DirectDebitTextFieldsKt, its caller).
 */
data class TextFieldConfig(val lines: Int = 1, val maxLines: Int = 1)

/**
 * RallyOutlinedTextField in the form the direct debit form's fields call it (DirectDebitTextFieldsKt: a nullable
 * modifier, the line counts as a [TextFieldConfig]): the line counts have no counterpart in the Rally field, which
 * draws the value, label, supporting text and placeholder.
 */
@Composable
fun RallyOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    placeholder: String?,
    label: String?,
    supportingText: String? = "",
    textFieldConfig: TextFieldConfig,
) {
    RallyOutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        label = label,
        supportingText = supportingText,
        placeholder = placeholder,
        readOnly = readOnly,
    )
}

/** The field's modifier with [scrollRequester] attached (DirectDebitTextFieldsKt's organization fields). */
fun Modifier?.bringIntoViewRequesterModifier(scrollRequester: BringIntoViewRequester): Modifier =
    (this ?: Modifier).bringIntoViewRequester(scrollRequester)
