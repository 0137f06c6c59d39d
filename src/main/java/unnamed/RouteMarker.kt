package unnamed

/**
 * A field of the config store that holds a list of strings.
 */
interface RouteMarker : ConfigEntry
