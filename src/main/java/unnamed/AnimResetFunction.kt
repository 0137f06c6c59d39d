/*
 * For any mode but 0, casts the argument to AnimBuilder and sets its enter and exit animation ids
 * to 0.
 */
package unnamed

import androidx.navigation.AnimBuilder

class AnimResetFunction(
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val s = o as String
            }
            else -> {
                // Throws ClassCastException when the argument is not an AnimBuilder.
                val target = o as AnimBuilder
                target.enter = 0
                target.exit = 0
            }
        }
    }
}
