/*
 * Semantics callback that forwards the setter it receives to SemanticsHelper.applySemantics.
 */
package unnamed

class SemanticsConfigurator5 : (SemanticsSetter) -> Unit {
    override fun invoke(semantics: SemanticsSetter) {
        SemanticsHelper.applySemantics(semantics)
    }
}
