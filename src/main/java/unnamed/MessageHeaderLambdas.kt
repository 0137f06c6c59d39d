package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The message header's buttons block (declared nowhere; MessageHeaderContent hands it to the
 * sheet): the header offers no action, so the block emits nothing.
 */
object MessageHeaderLambdas {
    val content: @Composable ColumnScope.() -> Unit = {}
}
