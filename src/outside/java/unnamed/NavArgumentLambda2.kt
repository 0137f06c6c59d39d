/*
 * Two shared lambdas: one ignores its ActionScope, and the other types a navigation argument as a
 * string.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val emptyScopeAction: (ActionScope) -> Unit = { }

internal val stringNavArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}
