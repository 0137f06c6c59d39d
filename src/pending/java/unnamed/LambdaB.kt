package unnamed

object LambdaB : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.a
        val changed = (o1 as Number).toInt()
        // Emits no content.
        if (!composer.q(changed and 1, (changed and 3) != 2)) {
            // This is reached only when the change flags allow the body to be skipped.
            composer.H()
        }
        return Unit
    }
}
