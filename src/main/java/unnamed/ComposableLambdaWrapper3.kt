package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Places the given content in a Column with the default arrangement and alignment.
fun columnContent(content: @Composable ColumnScope.() -> Unit): @Composable () -> Unit = {
    Column(content = content)
}
