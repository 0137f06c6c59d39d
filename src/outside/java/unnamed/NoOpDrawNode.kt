/*
 * A node whose semantics callback leaves the receiver untouched.
 */
package unnamed

class NoOpDrawNode : androidx.compose.ui.d.c(), SemanticsProvider {

    override fun applySemantics(receiver: SemanticsSetter) {}
}
