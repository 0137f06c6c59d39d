package unnamed

import androidx.compose.runtime.Composable

/**
 * Forwards the padding unchanged to ResetAccountContent.
 */
@Composable
fun PaddingValuesContent(paddingValues: ycd) {
    ResetAccountContent(paddingValues)
}
