package unnamed

/** Configures a route argument as an optional, nullable value. */
class NullableArgumentBuilder : (RouteArgumentBuilder) -> Unit {
    override fun invoke(builder: RouteArgumentBuilder) {
        // The type is set before nullable is flagged, and the argument ends up both optional and
        // nullable.
        builder.setType(RouteArgumentType.optionalType)
        builder.argument.nullable = true
    }
}
