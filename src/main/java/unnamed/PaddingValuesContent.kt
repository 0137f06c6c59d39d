/*
 * Composable that passes its padding straight to ResetAccountContent.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
fun PaddingValuesContent(paddingValues: PaddingValues) {
    ResetAccountContent(paddingValues)
}
