package unnamed

import androidx.navigation.NavType

class NavArgumentConfigurer2 : (NavArgumentBuilder2) -> Unit {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder2) {
        // The argument may be left out or passed as null.
        navArgumentBuilder.type = NavType.n
        navArgumentBuilder.state.isNullable = true
    }
}
