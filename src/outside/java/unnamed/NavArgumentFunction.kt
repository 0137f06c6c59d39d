/*
 * Dispatches on kind. Kind 0 sets a navigation argument type on the descriptor and returns Unit.
 * Any other kind maps input 0, input 1 or anything else to a TextUnitType.
 */
package unnamed

import androidx.navigation.NavType

class NavArgumentFunction(
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> configureArgument((p1 as ValueHolder8))
            else -> when (p1) {
                0 -> TextUnitType(8589934592L)
                1 -> TextUnitType(4294967296L)
                else -> TextUnitType(0L)
            }
        }
    }

    private fun configureArgument(descriptor: ValueHolder8) {
        descriptor.setType(NavType.navArgumentType)
    }
}
