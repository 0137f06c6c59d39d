package unnamed

/**
 * Same body as BuilderLambdas variant 1, kept as its own type.
 */
class SelectedSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsFlags.applyFlag(scope)
    }
}
