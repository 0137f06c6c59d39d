package unnamed

class LambdaDispatcher(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // Kind 0 does nothing; any other kind requires arg to be a Function0, otherwise the cast
        // throws.
        when (kind) {
            // Semantics block that sets no properties
            0 -> Unit
            else -> (arg as Function0<*>).invoke()
        }
        return Unit
    }
}
