package unnamed

/**
 * Sets no semantics properties on the receiving scope.
 */
class ClearSemanticsLambda : Function1<SemanticsScope, Unit> {
    override fun invoke(p1: SemanticsScope) {
    }
}
