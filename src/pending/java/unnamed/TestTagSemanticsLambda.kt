package unnamed

/**
 * Applies the given test tag to the semantics receiver each time it is invoked.
 */
class TestTagSemanticsLambda(val testTag: String) : (SemanticsReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsReceiver) {
        androidx.compose.ui.semantics.b.j(semanticsScope, testTag)
    }
}
