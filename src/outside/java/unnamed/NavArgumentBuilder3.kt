package unnamed

class NavArgumentBuilder3(val kind: Int) : (Any?) -> Unit {
    // kind selects which of the merged lambda bodies runs
    override fun invoke(argument: Any?) {
        // Kind 0 configures a nullable argument; any other kind only casts, failing fast on a
        // wrong argument type.
        when (kind) {
            0 -> {
                val builder = argument as ArgumentBuilder
                builder.setType(ArgumentTypes.navArgumentType)
                builder.argument.isNullable = true
            }
            else -> {
                argument as ConfigScope
            }
        }
    }
}
