/*
 * Constraint block that centers the item on scope.parent and then links its startLink to
 * refs.endLink.
 */
package unnamed

class ConstrainAsBlock2(
    val refs: ConstrainedReference
) : (ConstraintBlockScope) -> Unit {
    override fun invoke(scope: ConstraintBlockScope) {
        scope.centerTo(scope.parent)
        scope.startLink.linkTo(refs.endLink)
    }
}
