package unnamed

/**
 * Sets the URI pattern that opens the vehicles destination from a deep link.
 */
class VehiclesDeepLink : (TypeConverterRegistry) -> Unit {
    override fun invoke(navDeepLinkBuilder: TypeConverterRegistry) {
        navDeepLinkBuilder.uriPattern = "exampleapp://app/vehicles"
    }
}
