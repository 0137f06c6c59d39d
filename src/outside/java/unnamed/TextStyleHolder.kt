/*
 * Sets the default text style to use the shared platform style.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

/**
 * Lines are centred inside their line height, with no extra space trimmed.
 */
@JvmField
val defaultStyle: TextStyle = TextStyle.Default.copy(
    platformStyle = defaultPlatformStyle,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
    ),
)
