package unnamed

/**
 * Each read with no provided value falls back to a fresh ContentColorValue.
 */
val ContentColorLocal = ColorsKey { ContentColorValue() }
