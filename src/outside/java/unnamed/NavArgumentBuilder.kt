/*
 * Configures a navigation argument by variant. Variant 0 sets type e. Any other value sets type n,
 * marks the argument nullable and sets its value to null.
 */
package unnamed

import androidx.navigation.NavType

class NavArgumentConfigurer(
    val variant: Int,
) : Function1<NavArgumentOptions, Unit> {
    override fun invoke(holder: NavArgumentOptions) {
        when (variant) {
            0 -> {
                holder.setType(NavType.e)
            }

            else -> {
                holder.setType(NavType.n)
                holder.state.isNullable = true
                holder.setValue(null)
            }
        }
    }
}
