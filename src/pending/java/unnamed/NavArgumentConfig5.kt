package unnamed

// Sets the argument type and marks the navigation argument as nullable.
internal class NavArgumentConfig5 : (ArgumentBuilder) -> Unit {
    /**
     * The type is set before nullability, so the flag is not left overridden by the type.
     */
    override fun invoke(builder: ArgumentBuilder) {
        builder.setType(ArgumentType.nullableType)
        builder.argument.isNullable = true
    }
}
