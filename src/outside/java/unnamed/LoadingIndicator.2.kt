/*
 * Shows a 24 dp circular progress spinner with a 2 dp stroke in the theme's black, inside a
 * Scaffold that fills the screen.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    // The Scaffold's inner padding is discarded, so the spinner is placed without it.
    Scaffold(modifier = Modifier.fillMaxSize()) { _ ->
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 2.dp,
            color = AppTheme.colorScheme.Black
        )
    }
}
