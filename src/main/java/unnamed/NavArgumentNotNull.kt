/*
 * Gives a setup block that makes a navigation argument a non-nullable string. Each read of the
 * property builds a new lambda.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

val NavArgumentNotNull: NavArgumentBuilder.() -> Unit
    get() {
        return {
            this.type = NavType.StringType
            this.nullable = false
        }
    }
