/*
 * Constrains the scope to its parent, then links its start to the configured start anchor.
 */
package unnamed

class ConstraintBlock2(val config: ConstrainedReference) : (ConstrainBlockScope) -> Unit {
    override fun invoke(scope: ConstrainBlockScope) {
        ConstrainBlockScope.constrainTo(scope, scope.parent)
        AlignmentListener.linkTo(scope.start, config.startLink, 0.0f, 6)
    }
}
