/*
 * Function object that passes each SemanticsSetter it receives to SemanticsHelper.initialize.
 */
package unnamed

class SemanticsInit : (SemanticsSetter) -> Unit {
    override fun invoke(p1: SemanticsSetter) {
        SemanticsHelper.initialize(p1)
    }
}
