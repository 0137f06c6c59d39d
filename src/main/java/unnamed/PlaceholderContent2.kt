/*
 * Row-only slot, declared on RowScope, that places the given content inside a Box sized to the
 * row's leftover width.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 按权重占满剩余空间的占位内容。
 * @param content 在 Box 中显示的内容
 */
@Composable
fun RowScope.PlaceholderContent(content: @Composable () -> Unit) {
    // Weight 1f splits free width with any other weighted siblings; the zero start and end padding
    // leaves the size unchanged.
    Box(modifier = Modifier.weight(1f).padding(start = 0.dp, end = 0.dp)) {
            content()
    }
}
