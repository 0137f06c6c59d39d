package unnamed

import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier

/**
 * The keyboard type of the compiled form's value (written from countryCategory, its caller: 3 and 1 are Compose's
 * Number and Text).
 */
fun KeyboardTypeName(value: Int): KeyboardType = when (value) {
    3 -> KeyboardType.Number
    else -> KeyboardType.Text
}

/** The node's test tag (written from its callers, the direct debit form's organization fields). */
fun Modifier.semanticsTag(tag: String): Modifier = testTag(tag)
