/*
 * Action that takes a semantics setter and does nothing with it.
 */
package unnamed

class EmptySemanticsAction : (SemanticsSetter) -> Unit {
    override fun invoke(clearAndSetSemantics: SemanticsSetter) = Unit
}
