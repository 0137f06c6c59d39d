package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.luminance

/**
 * Row content of a title bar: a leading inset, the title filling the remaining width and
 * the given [content] with a reduced content alpha.
 * */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal fun ScaffoldContentLambda2(content: @Composable () -> Unit): @Composable RowScope.() -> Unit = {
    Spacer(TitleBarDefaults.titleInset)

    Row(
        modifier = Modifier.fillMaxHeight().weight(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Title text uses h6 within a row that takes all width left after the inset.
        ProvideTextStyle(value = MaterialTheme.typography.h6, content = ScaffoldComposables.title)
    }

    // Use the higher alpha when the content color contrasts strongly with the theme background.
    val contentColor = LocalContentColor.current
    val highContrast = if (MaterialTheme.colors.isLight) {
        // Luminance is in 0..1, so 0.5 splits bright from dim colors.
        contentColor.luminance() > 0.5
    } else {
        contentColor.luminance() < 0.5
    }
    CompositionLocalProvider(LocalContentAlpha provides if (highContrast) 0.74f else 0.6f) {
        content()
    }
}
