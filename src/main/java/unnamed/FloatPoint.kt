package unnamed

/** Only the last two of the four values are kept. */
class FloatPoint(skippedFirst: Float, skippedSecond: Float, val x: Float, val y: Float)
