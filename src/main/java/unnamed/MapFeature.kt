package unnamed

/**
 * A feature drawn on the map; MapFeatures files each one under its class.
 */
interface MapFeature
