/*
 * Draws a content section as a Surface in the given container and tint colors, holding header,
 * body and footer slots. Header and body may be null, while footer is always required.
 * ContentSection forwards every argument except id to ContentSectionLayout.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics

@Composable
fun ContentSection(
    id: Int,
    modifier: Modifier = Modifier,
    containerColor: Color,
    surfaceTintColor: Color,
    header: @Composable (() -> Unit)?,
    body: @Composable (() -> Unit)?,
    footer: @Composable () -> Unit,
) {
    ContentSectionLayout(
        modifier = modifier,
        containerColor = containerColor,
        surfaceTintColor = surfaceTintColor,
        header = header,
        body = body,
        footer = footer,
    )
}

@Composable
fun ContentSectionLayout(
    modifier: Modifier,
    containerColor: Color,
    surfaceTintColor: Color,
    header: @Composable (() -> Unit)?,
    body: @Composable (() -> Unit)?,
    footer: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier.semantics(mergeDescendants = false) {},
        containerColor = containerColor,
        surfaceTintColor = surfaceTintColor,
    ) {
        SectionContent(
            header = header,
            body = body,
            footer = footer,
        )
    }
}
