package unnamed

/**
 * Semantics block that marks the element as a heading for accessibility services.
 */
class SemanticsConfigurationBlock : (SemanticsSetter) -> Unit {
    override fun invoke(setter: SemanticsSetter) {
        setter.heading()
    }
}
