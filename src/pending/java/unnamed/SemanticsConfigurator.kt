package unnamed

/**
 * Applies the shared semantics setup to each scope it receives.
 */
class SemanticsConfigurator : (SemanticsScope) -> Unit {
    override fun invoke(semantics: SemanticsScope) {
        SemanticsHelper.configure(semantics)
    }
}
