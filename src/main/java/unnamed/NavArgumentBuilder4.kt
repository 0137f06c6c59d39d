/*
 * Picks its behaviour by variant. Variant 0 makes a navigation argument a non-nullable Long, and
 * any other variant only logs a fixed message.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentBuilder4(val variant: Int) : (Any?) -> Unit {
    @Override
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 expects p1 to be a NavArgumentBuilder, and any other type throws
                // ClassCastException.
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.LongType
                builder.nullable = false
            }
            else -> {
                Logger2.forest.infoMessage("Backend updated. Push on End.")
            }
        }
    }
}
