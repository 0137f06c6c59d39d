package unnamed

class NavArgumentDefaults2(private val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                // Variant 0 only checks that the value is a Long and discards it.
                o as Long
                return Unit
            }
            else -> {
                val navArgument = o as NavArgumentBuilder2
                navArgument.setType(ArgumentType.LongType)
                return Unit
            }
        }
    }
}
