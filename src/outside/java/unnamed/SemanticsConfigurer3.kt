/*
 * Function object that forwards each SemanticsSetter to SemanticsHelper.configure.
 */
package unnamed

class SemanticsConfigurer3 : (SemanticsSetter) -> Unit {
    override fun invoke(scope: SemanticsSetter) {
        SemanticsHelper.configure(scope)
    }
}
