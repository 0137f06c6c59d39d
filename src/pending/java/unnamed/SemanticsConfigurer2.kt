package unnamed

/**
 * Function object that applies shared semantics configuration to a scope, usable wherever a
 * semantics lambda is expected.
 */
class SemanticsConfigurer2 : (SemanticsScope) -> Unit {
    @Override
    override fun invoke(semanticsScope: SemanticsScope) {
        SemanticsHelper.configure(semanticsScope)
    }
}
