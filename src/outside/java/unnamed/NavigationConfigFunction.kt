/*
 * Function object that configures navigation by kind. Kind 1 makes an argument non-nullable with
 * NavArgType's type; kinds other than 0 and 1 set singleTop.
 */
package unnamed

import androidx.compose.ui.layout.Placeable.PlacementScope

class NavigationConfigFunction(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any = when (kind) {
        // Kind 0 does nothing but cast, which throws for a non-null value that is not a
        // PlacementScope.
        0 -> { value as PlacementScope?; Unit }
        1 -> with(value as NavArgumentConfig) {
            setType(NavArgType.argumentType)
            state.isNullable = false
        }
        else -> { (value as NavigateOptions).singleTop = true; Unit }
    }
}
