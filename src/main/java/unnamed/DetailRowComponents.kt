@file:JvmName("DetailRowComponents")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * A breakdown line without an amount: the label at the start, the text value at the end (the
 * Madrid price breakdown's vehicle type).
 */
@Composable
fun DetailRow(label: String, value: String, modifier: Modifier) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = label, style = LocalAppTypography.current.bodyMedium)
        Text(text = value, textAlign = TextAlign.Right, style = LocalAppTypography.current.bodyMedium)
    }
}
