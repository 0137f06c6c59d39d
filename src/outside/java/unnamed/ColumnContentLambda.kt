/*
 * Composable that lays out the given content in a Column, stacked from the top and centred
 * horizontally. The modifier chain applies fill, padding from the insets, the brush and then a
 * size limit. In Compose each modifier wraps the ones after it, so reordering the chain changes
 * the result.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ColumnContentLambda(val paddingValues: InsetsSpec, val brush: BrushSpec, val content: @Composable() (ColumnScope.() -> Unit)) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillFraction(1.0f)
                .paddingFrom(paddingValues)
                .applyBrush(brush)
                .constrainSize(columnContentSize),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = { content() })
    }
}
