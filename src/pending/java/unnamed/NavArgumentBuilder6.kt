package unnamed

import androidx.navigation.NavType

class NavArgumentBuilder6 : (NavArgumentBuilder2) -> Unit {
    override fun invoke(builder: NavArgumentBuilder2) {
        builder.setType(NavType.n)
        // Set after the type so the argument also accepts null.
        builder.state.isNullable = true
    }
}
