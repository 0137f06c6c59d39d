/*
 * One-argument callback chosen by kind: 0 hands the semantics receiver to a helper, and any other
 * kind configures a navigation argument.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DispatchingLambda5(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                androidx.compose.ui.semantics.b.e(value as SemanticsPropertyReceiver)
            }

            else -> {
                (value as NavArgumentBuilder).apply {
                    // The navigation argument becomes a non-null string.
                    type = NavType.StringType
                    nullable = false
                }
            }
        }
    }
}
