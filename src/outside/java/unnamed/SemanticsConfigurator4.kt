/*
 * Passes a semantics setter on to SemanticsHelper.configure unchanged.
 */
package unnamed

class SemanticsConfigurator4 : (SemanticsSetter) -> Unit {
    override fun invoke(setSemantics: SemanticsSetter) {
        SemanticsHelper.configure(setSemantics)
    }
}
