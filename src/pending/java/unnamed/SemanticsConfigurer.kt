package unnamed

/**
 * Semantics block as a class that hands the scope to SemanticsHelper.configure.
 */
class SemanticsConfigurer : (SemanticsScope) -> Unit {
    override fun invoke(semanticsScope: SemanticsScope) {
        SemanticsHelper.configure(semanticsScope)
    }
}
