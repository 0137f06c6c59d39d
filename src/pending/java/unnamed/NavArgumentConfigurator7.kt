package unnamed

import androidx.navigation.NavType

final class NavArgumentConfigurator7 : Function1<ValueHolder8, Unit> {
    /**
     * Declares the argument as a string that may not be null.
     */
    override fun invoke(p0: ValueHolder8) {
        p0.setType(NavType.STRING)
        p0.builder.nullable = false
    }
}
