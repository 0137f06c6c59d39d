package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Written from its caller (CorporateAccountCreationScreen): a page's scaffold, without bars, whose content gets the
 * scaffold's padding.
 */
@Composable
fun ScreenScaffold(modifier: Modifier = Modifier, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(modifier = modifier) { contentPadding ->
        content(contentPadding)
    }
}
