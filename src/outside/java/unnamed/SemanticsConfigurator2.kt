package unnamed

/**
 * Hands the semantics scope straight to the shared helper.
 */
internal class SemanticsConfigurator : (SemanticsScope) -> Unit {
    override fun invoke(p1: SemanticsScope) {
        SemanticsHelper.configure(p1)
    }
}
