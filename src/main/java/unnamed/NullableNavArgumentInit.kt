package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Sets the type of a navigation argument and marks it as nullable.
 */
class NullableNavArgumentInit : (NavArgumentBuilder) -> Unit {
    /**
     * Every argument built here is a string that may be null.
     */
    override fun invoke(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
            nullable = true
        }
    }
}
