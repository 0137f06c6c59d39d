package unnamed

/**
 * Autofill content data type backed by an Android autofill type value.
 */
@JvmInline
value class AndroidContentDataType(val androidAutofillType: Int) : androidx.compose.ui.autofill.b
