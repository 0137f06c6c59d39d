package unnamed

object AccountCreationRoutes {
    /**
     * Named navigation argument that carries the account creation state between destinations.
     */
    @JvmField
    val accountCreationRoute: NamedArgument =
            "accountCreationState".namedNavArgument { }
}
