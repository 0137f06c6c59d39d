package unnamed

import androidx.navigation.NavType

class NavArgumentConfigurator4 : (ValueHolder8) -> Unit {
    /**
     * Declares the argument as NavType.e and never nullable.
     */
    override fun invoke(builder: ValueHolder8) {
        builder.setType(NavType.e)
        builder.state.isNullable = false
    }
}
