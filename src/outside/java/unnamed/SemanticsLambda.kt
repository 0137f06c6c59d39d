package unnamed

internal class SemanticsLambda :
    (SemanticsScope) -> Unit {

    /**
     * All semantics setup is delegated to SemanticsHelper.
     */
    override fun invoke(value: SemanticsScope) {
        SemanticsHelper.configure(value)
    }
}
