package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A chip with its text, shown selected while highlighted (declared nowhere; written from its one caller, the
 * park-by-order wheel's min/max chip, which passes the chip's text, its scaled modifier, its highlight and the click).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectableChip(
    text: String,
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(text) },
        modifier = modifier,
    )
}
