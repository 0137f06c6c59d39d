/*
 * A one-argument function whose action depends on kind. Kind 0 only casts the argument to Boolean.
 * Any other kind casts it to SemanticsSetter and passes it to SemanticsHelper.applyTo. Both paths
 * return Unit.
 */
package unnamed

class MultiLambda2(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as Boolean
            else -> {
                val receiver = p1 as SemanticsSetter
                SemanticsHelper.applyTo(receiver)
            }
        }
        Unit
    }
}
