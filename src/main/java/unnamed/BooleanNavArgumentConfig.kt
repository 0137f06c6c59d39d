package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Makes the nav argument a non-null boolean; the boolean nav type allows no null.
 */
class BooleanNavArgumentConfig : Function1<NavArgumentBuilder, Unit> {
    override operator fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.BoolType
        builder.nullable = false
    }
}
