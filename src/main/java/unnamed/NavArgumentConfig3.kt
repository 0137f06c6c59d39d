package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentConfig3 : (NavArgumentBuilder) -> Unit {
    override fun invoke(navArgument: NavArgumentBuilder) {
        // Applies the long type (R8's t6c.e) to the argument being configured.
        navArgument.type = NavType.LongType
    }
}
