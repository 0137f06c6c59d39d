package unnamed

/**
 * The area filter expressions of the map's parking-area layers; MapFilterLayerModifier receives it
 * with its layers.
 */
class ExpressionsFilter
