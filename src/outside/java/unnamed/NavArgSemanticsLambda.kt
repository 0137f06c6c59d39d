/*
 * Dispatches on kind: kind 0 sets a navigation argument builder's type to NavArgType.routeArgType,
 * and any other kind passes a semantics setter to SemanticsHelper; it returns Unit.
 */
package unnamed

import kotlin.Unit

class NavArgSemanticsLambda(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        when (this.kind) {
            0 -> {
                val nav = p0 as NavArgBuilder
                nav.type = NavArgType.routeArgType
            }
            else -> {
                val node = p0 as SemanticsSetter
                SemanticsHelper.applyTo(node)
            }
        }
        return Unit
    }
}
