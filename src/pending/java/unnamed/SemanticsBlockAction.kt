package unnamed

/**
 * Lambda object that forwards a semantics scope to the shared helper.
 */
class SemanticsBlockAction : Function1<SemanticsScope, Unit> {
    public override fun invoke(semantics: SemanticsScope) {
        SemanticsHelper.applySemantics(semantics)
    }
}
