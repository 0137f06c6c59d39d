/*
 * A semantics lambda that hands its receiver to SemanticsHelper.applyTo.
 */
package unnamed

internal val SemanticsApplier: SemanticsSetter.() -> Unit = {
    SemanticsHelper.applyTo(this)
}
