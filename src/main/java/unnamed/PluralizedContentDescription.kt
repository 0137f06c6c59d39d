package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * Sets a content description built from [label], [count] and [unitLabel]: the label alone
 * when [count] is zero or less, otherwise "label, count unitLabel" (for example "Badge, 2 counts").
 */
class PluralizedContentDescription(
    val count: Int,
    val label: String,
    val unitLabel: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        // Zero and negative counts both give the bare label, so no "0 counts" is announced.
        val description = if (count > 0) {
            "$label, $count $unitLabel"
        } else {
            label
        }
        scope.contentDescription = description
    }
}
