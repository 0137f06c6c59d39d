package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

// Sets the argument type and marks the navigation argument as nullable.
internal class NavArgumentConfig5 : (NavArgumentBuilder) -> Unit {
    /**
     * The type is set before nullability, so the flag is not left overridden by the type.
     */
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
    }
}
