/*
 * Treats two DimensionProviders as equal when latitude, longitude, ratio and width all match,
 * ignoring anything else.
 */
package unnamed

val locationEqualityComparator: (DimensionProvider, DimensionProvider) -> Boolean = { left, right ->
    (left.latitude == right.latitude) &&
            (left.longitude == right.longitude) &&
            (left.ratio == right.ratio) &&
            (left.width == right.width)
}
