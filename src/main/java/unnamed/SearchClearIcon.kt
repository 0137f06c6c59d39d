package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The feature-flag search field's trailing icon: while the field holds text, a close icon that runs [onClear].
 * (Written from FeatureFlagSearchBar's call, SearchClearIcon(query, onClear).)
 */
@Composable
fun SearchClearIcon(query: TextFieldValue, onClear: () -> Unit) {
    if (query.text.isNotEmpty()) {
        IconButton(onClick = onClear) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}
