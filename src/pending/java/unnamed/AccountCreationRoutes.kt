package unnamed

import androidx.navigation.NamedNavArgument

object AccountCreationRoutes {
    /**
     * Named navigation argument that carries the account creation state between destinations.
     */
    @JvmField
    val accountCreationRoute: NamedNavArgument =
            "accountCreationState".namedNavArgument { }
}
