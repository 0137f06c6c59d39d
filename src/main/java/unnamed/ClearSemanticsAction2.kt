/*
 * Casts the argument to Car for kind 0, otherwise to SemanticsSetter, and discards the result.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car

class ClearSemanticsAction2(
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> value as Car
            else -> value as SemanticsSetter
        }
    }
}
