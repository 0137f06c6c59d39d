/*
 * Stacks the given content in a column with 16 dp of space beneath it, inside an
 * AnimatedVisibilityScope whose receiver it does not otherwise use.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.CenteredAnimatedContent(
    content: @Composable () -> Unit
) {
    Column {
        content.invoke()
        Spacer(Modifier.height(16.dp))
    }
}
