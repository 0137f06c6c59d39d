package unnamed

class ActionLambda5(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Kind 0 sets singleTop, kind 1 makes a nullable string argument, and any other kind
        // appends the literal "z".
        when (kind) {
            0 -> {
                p1 as NavigateOptions
                p1.singleTop = true
            }
            1 -> {
                p1 as NavArgumentSpec
                p1.type = ArgumentTypes.stringType
                p1.state.isNullable = true
            }
            else -> {
                p1 as FormatBuilder.OffsetBuilder
                p1.literal("z")
            }
        }
    }
}
