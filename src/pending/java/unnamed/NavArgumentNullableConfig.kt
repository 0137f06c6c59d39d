package unnamed

import androidx.navigation.NavType

class NavArgumentNullableConfig : Function1<NavArgumentBuilder2, Unit> {
    /**
     * Sets only the argument's type and nothing else.
     */
    override fun invoke(navArgument: NavArgumentBuilder2) {
        navArgument.setType(NavType.n)
    }
}
