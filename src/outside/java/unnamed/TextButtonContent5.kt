/*
 * Row content that shows the allow string as a text label in the theme's bodyEmphasisMedium style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

@Composable
fun RowScope.TextButtonContent5() {
    TextLabel(
        text = stringRes(StringKeys2.allow),
        style = PLTheme.typography.bodyEmphasisMedium
    )
}
