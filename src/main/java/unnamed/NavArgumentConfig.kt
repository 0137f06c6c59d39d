/*
 * Configures a navigation argument as a non-nullable Long with a default of -1.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

private val NavArgumentConfig: NavArgumentBuilder.() -> Unit = {
    type = NavType.LongType
    nullable = false
    defaultValue = -1L
}
