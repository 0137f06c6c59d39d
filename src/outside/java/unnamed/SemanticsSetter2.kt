/*
 * Function object that calls applySemantics on the SemanticsSetter it receives.
 */
package unnamed

class SemanticsSetter2 : Function1<SemanticsSetter, Unit> {
    override fun invoke(receiver: SemanticsSetter) {
        receiver.applySemantics()
    }
}
