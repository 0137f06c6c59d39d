package unnamed

/** Case 0 logs a [Throwable]; any other case sets up a nullable navigation argument. */
class SwitchFunction2(
    val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        when (caseIndex) {
            0 -> {
                // Casts fail with ClassCastException if t has the wrong type for the case.
                val exception = t as Throwable
                Logger2.forest.debugThrowable(exception)
            }

            else -> {
                val builder = t as ValueHolder8
                builder.setType(ArgumentTypes.navArgType)
                builder.state.value = true
            }
        }
    }
}
