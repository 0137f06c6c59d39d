package unnamed

/**
 * Collects the argument values of one route as [NavRouteImpl.render][net.quarotro.android.navigation.NavRouteImpl.render]
 * builds it; values are kept by argument name, and a null value leaves the argument out.
 */
class ArgsBinder {
    val arguments: MutableMap<String, String> = mutableMapOf()

    fun bindString(key: NamedArgument, value: String?) {
        if (value != null) arguments[key.name] = value
    }

    fun bindLong(key: NamedArgument, value: Long?) {
        if (value != null) arguments[key.name] = value.toString()
    }

    fun bindBoolean(key: NamedArgument, value: Boolean?) {
        if (value != null) arguments[key.name] = value.toString()
    }
}
