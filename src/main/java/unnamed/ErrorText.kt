/*
 * Shows an error as a fixed 56 dp icon above the message text, both centred horizontally in a
 * column that takes the caller's modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun ErrorText(text: String, modifier: Modifier) { Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    // The icon resource, tint and text style all come from composition locals, so they follow
    // whichever theme is provided at the call site.
    Icon(
        painter = painterResource(id = LocalAppIcons.current.errorIcon),
        contentDescription = "Error",
        modifier = Modifier.size(56.dp),
        tint = LocalColorPalette.current.error
    )
    // Puts an 8 dp gap between icon and text.
    Spacer(Modifier.height(8.dp))
    Text(text = text, style = LocalAppTypography.current.body)
} }
