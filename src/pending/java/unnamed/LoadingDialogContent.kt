package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.indicator

/**
 * Body of the blocking loading dialog: a progress indicator above [text].
 */
@Composable
fun LoadingDialogContent(text: String) {
    Column(
        modifier = Modifier.background(LocalColorPalette.current.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        indicator()
        Text(text)
    }
}
